/*
 * Shows a web page whose address, title and optional signature image URL arrive as intent extras,
 * inside a WebView with JavaScript, DOM storage and a JavaScript bridge named "android". init()
 * copies the extras into fields, and onCreate() inflates the layout, binds the views and calls
 * initView(). initView() configures the WebView, installs the chrome and page clients and starts
 * loading. The page client toggles the progress bar and placeholder around each load and, once a
 * page finishes, shows the signature image when one was passed. Back navigation walks the WebView
 * history before closing, and the lifecycle methods pause, resume and tear down the WebView along
 * with the activity.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.web.AndroidtoJs;
import com.tang.fx2023.ui.activity.web.WebChrome;
import com.tang.fx2023.ui.activity.web.WebListen;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class JuCanWebActivity extends BaseActivity implements WebListen {

    /**
     * Extra keys for callers; init() reads the same strings as literals, so these constants and
     * those literals must stay equal.
     */
    public static final String ACTION_URL = "action_url";
    public static final String PHOTO = "PHOTO";
    public static final String TITLE = "title";
    /**
     * Filled from the intent in init(); photo, when non-empty, is the signature image shown after
     * each page load.
     */
    private String actionUrl, title, photo;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.head_ly)
    LinearLayout headLy;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.placeholder_view)
    LinearLayout placeholderView;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.video_view)
    FrameLayout videoView;
    /**
     * Given the placeholder, progress bar, title view, WebView and video container, some of the
     * same views that the page client below also toggles.
     */
    private WebChrome chromeClient;

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void init() {
        // Any missing extra leaves its field null.
        actionUrl = getIntent().getStringExtra("action_url");
        title = getIntent().getStringExtra("title");
        photo = getIntent().getStringExtra("PHOTO");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView() so the reflective patch is in place before the layout's
        // WebView is created.
        setConfigCallback((WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE));
        setContentView(R.layout.activity_ju_can_web);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
        // Sets the title right after binding; initView() sets it again only when it is non-empty.
        includeTitle.setText(title);
        initView();
    }

    @Override
    protected void initView() {
        // Applies the status bar height held by AppInfo as one of the header's margins.
        Tools.setViewMargin(includeHead, false, 0, 0,
                AppInfo.getInstance().getStatusBar(), 0);
        tvSignTitleShow.setText("承办者签名:");
        // The signature block stays hidden until a page finishes loading and photo is non-empty.
        clSignShow.setVisibility(View.GONE);
        if (title != null && !title.equals("")) {
            includeTitle.setText(title);
        }
        chromeClient = new WebChrome(this, placeholderView, progress, includeTitle,
                webView, videoView);
        webView.setWebChromeClient(chromeClient);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Exposes the bridge object to page scripts as window.android; onDestroy() removes it
        // under the same name.
        webView.addJavascriptInterface(new AndroidtoJs(this, this, webView), "android");
        //缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(false);//不使用内置的缩放控件
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP content, such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default result lets each link load inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at every load start, including each link navigation, and hidden again in
                // onPageFinished().
                progress.setVisibility(View.VISIBLE);
                placeholderView.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
                placeholderView.setVisibility(View.GONE);
                // Runs after every finished page, so the signature block and its click listener
                // are set again on each navigation, with each new listener replacing the last.
                if (!TextUtils.isEmpty(photo)) {
                    clSignShow.setVisibility(View.VISIBLE);
                    //签名相关
                    MoHuGlide.getInstance().glideImg(JuCanWebActivity.this, photo, ivSignShow);
                    ivSignShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View viewI) {
                            Intent intentSign = new Intent(JuCanWebActivity.this,
                                    PhotoViewActivity.class);
                            // Opens the viewer on a one-item list holding the signature, so
                            // position 0 selects it.
                            intentSign.putExtra("position", 0);
                            List<ImageBaseItemBean> dataList = new ArrayList<ImageBaseItemBean>();
                            ImageBaseItemBean imageBaseItemBean = new ImageBaseItemBean(photo,
                                    "签名");
                            dataList.add(imageBaseItemBean);
                            // Cast so the call resolves to putExtra(String, Serializable);
                            // ArrayList itself implements Serializable.
                            intentSign.putExtra("imageBaseList", (Serializable) dataList);
                            JuCanWebActivity.this.startActivity(intentSign);
                        }
                    });
                } else {
                    clSignShow.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }
        });
        // Loading starts only after both clients are set, so the first page's callbacks reach
        // them.
        webView.loadUrl(actionUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // resumeTimers() and pauseTimers() act on all WebViews in the process, not only this
            // one.
            webView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the bridge and both clients before destroy() so no late callback reaches this
        // activity or its views.
        if (webView != null) {
            webView.stopLoading();
            webView.removeJavascriptInterface("android");
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 通过反射为 WebView 内部的 sConfigCallback 设置 WindowManager，在 onCreate() 中调用
     */
    public void setConfigCallback(WindowManager windowManager) {
        // Follows the WebView, mWebViewCore and mBrowserFrame chain through each field's type,
        // reads the static sConfigCallback and stores windowManager in its mWindowManager; if any
        // field is absent, the exception is caught and the method does nothing.
        try {
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            // No callback instance means there is nothing to set.
            if (null == configCallback) {
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Header back button: steps back through the WebView history first and finishes only when
        // there is none.
        if (webView.canGoBack()) {//能返回
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key while history remains; otherwise the default handling runs.
            if (webView.canGoBack()) {//监听返回键
                webView.goBack();   //后退
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void service(String title, String url) {

    }

    @Override
    public void getToken(String type) {

    }

    @Override
    public void share(String content) {

    }

    @Override
    public void share(String title, String content) {

    }

    @Override
    public void getData(String action) {

    }

    @Override
    public void jumpToNative(String url) {

    }

    @Override
    public void changeUserInfo() {

    }

}
