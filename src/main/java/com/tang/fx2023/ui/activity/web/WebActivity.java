/*
 * Shows one news article. The intent's TYPE picks which UserViewModel lookup runs for HREF. A
 * result with entries is rendered from its first entry into the title, the time line and the
 * WebView, while an empty result loads HREF itself as a page. WebChrome drives the progress bar,
 * the placeholder and full-screen video, and the back key walks the WebView history before closing
 * the screen.
 */
package com.tang.fx2023.ui.activity.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.fragment.news.NewsDetailEntity;
import com.tang.fx2023.viewmodel.UserViewModel;

import java.util.List;

/**
 * Article page of the news lists. TYPE says which list the article came from ("hot" or "news"),
 * HREF is its link; the article (title, date and source, body) is fetched for that link and shown
 * in the WebView.
 */
public class WebActivity extends BaseActivity {

    private ImageView backBtn;
    private TextView includeTitle;
    private TextView newsTitle;
    private TextView newsTime;
    private LinearLayout placeholderView;
    private ProgressBar progress;
    private WebView webView;
    private FrameLayout videoView;

    private String type;
    private String href;
    private UserViewModel userViewModel;

    @Override
    protected void init() {
        type = getIntent().getStringExtra("TYPE");
        href = getIntent().getStringExtra("HREF");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        backBtn = findViewById(R.id.back_btn);
        includeTitle = findViewById(R.id.include_title);
        newsTitle = findViewById(R.id.news_title);
        newsTime = findViewById(R.id.news_time);
        placeholderView = findViewById(R.id.placeholder_view);
        progress = findViewById(R.id.progress);
        webView = findViewById(R.id.web_view);
        videoView = findViewById(R.id.video_view);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        // Only the exact string "hot" gives the hot-news title; any other TYPE, null included, is
        // labelled as policy.
        includeTitle.setText("hot".equals(type) ? "热点新闻" : "政策法规");
        backBtn.setOnClickListener(v -> finish());
        // Because includeTitle already holds a non-empty text before any page loads, WebChrome's
        // page-title fallback never replaces it here.
        webView.setWebChromeClient(new WebChrome(this, placeholderView, progress, includeTitle, webView, videoView));
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Every load goes to the network, ignoring cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void initViewModel() {
        showLoadingDialog("");
        // Same rule as the title: "hot" uses hotDetail, and anything else uses zhengCeDetail.
        LiveData<Resource<List<NewsDetailEntity>>> detail = "hot".equals(type)
                ? userViewModel.hotDetail(href) : userViewModel.zhengCeDetail(href);
        detail.observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                dismissLoadingDialog();
                if (res.data != null && res.data.size() > 0) {
                    showDetail(res.data.get(0));
                } else {
                    // No stored article for this link: the page itself is shown.
                    webView.loadUrl(href);
                }
            }
            // On ERROR the server message is shown, and the WebView stays empty behind the
            // placeholder.
            if (res.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(res.message);
            }
        });
    }

    /**
     * content holds the HTML body; when it is missing, context is shown.
     */
    private void showDetail(NewsDetailEntity entity) {
        newsTitle.setText(entity.title);
        newsTime.setText(entity.timeandurl);
        String body = entity.content != null ? entity.content : entity.context;
        // Using href as the base URL lets relative links and images in the stored body resolve
        // against the article's address; a body missing from both fields loads as an empty page
        // rather than null.
        webView.loadDataWithBaseURL(href, body == null ? "" : body, "text/html", "utf-8", null);
        placeholderView.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages opened inside the WebView; only when no history is left
        // does super close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
