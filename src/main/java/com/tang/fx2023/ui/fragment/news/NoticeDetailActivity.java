/*
 * Shows one notice's HTML content, fetched by the id passed in the intent. initData reads the "id"
 * and "type" extras, sets the heading from type, and asks the presenter for the notice. getContent
 * receives the loaded items and renders the first one's HTML into a TextView with HtmlText. Images
 * in that HTML load through Glide: absolute http or https URLs are used as given, and other URLs
 * get the app's current server address in front. Tapping the close image finishes the activity.
 */
package com.tang.fx2023.ui.fragment.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;

import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public class NoticeDetailActivity extends BaseMvpActivity<NoticeDetailPresenter> implements INoticeDetailView, View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.tv_html)TextView tv_html;
    @BindView(R.id.iv_closeImg)ImageView iv_closeImg;
    @BindView(R.id.tv_title)TextView tv_title;
    @Override
    protected NoticeDetailPresenter createPresenter() {
        return new NoticeDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up each @BindView field by id in this activity's view tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sends clicks on the close image to onClick below.
        iv_closeImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Both the "id" and "type" extras must be present; the id goes unchanged to getNoticeInfo.
        String id = getIntent().getExtras().getString("id");
        // Type "1" gets the latest-notice heading; any other value gets the exposure heading.
        if (getIntent().getExtras().getString("type").equals("1")){
            tv_title.setText("最新公告");
        }else {
            tv_title.setText("曝光台");
        }
        presenter.getNoticeInfo(id);
    }

    @Override
    public void getContent(List<NoticeDetailBean> list) {
        // Renders only the first item, so the list must not be empty. Each &emsp; becomes three
        // &nbsp; entities before parsing.
        HtmlText.from(list.get(0).getContent().replace("&emsp;","&nbsp;&nbsp;&nbsp;"))
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        if (url.contains("http://")||url.contains("https://")){
                            Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // Passes the decoded bitmap to HtmlText's callback.
                                            callback.onLoadComplete(resource);
                                        }
                                    });
                        }else{
                            Glide.with(context)
                                    .asBitmap()
                                    .load(AppInfo.getInstance().getNowNetAddress()+url)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            callback.onLoadComplete(resource);
                                        }
                                    });
                        }
                    }
                    @Override
                    public Drawable getDefaultDrawable() {
                        // The same drawable is used while an image loads and when it fails.
                        return ContextCompat.getDrawable(context, R.mipmap.ic_lodding_gif);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(context, R.mipmap.ic_lodding_gif);
                    }
                    @Override
                    public int getMaxWidth() {
                        // Reports the TextView's configured max width as the image width limit.
                        return tv_html.getMaxWidth();
                    }


                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrls, int position) {
                    }

                    @Override
                    public void onLinkClick(Context context, String url) {
                        // Link taps are only logged; image taps do nothing.
                        Log.i("TAG", url);
                    }
                }).into(tv_html);
    }

    @Override
    public void onClick(View view) {
        // Only the close image is handled, and it finishes the activity.
        if (view == iv_closeImg){
            finish();
        }
    }
}
