/*
 * Receives WebView events and mirrors them onto views owned by the hosting screen. The progress
 * value decides whether the bar and the placeholder show, and a page title fills the head only
 * while it is still empty. customView and customViewCallback hold the one full-screen view
 * currently shown; they are set when the page asks for full screen and cleared when it leaves.
 */
package com.tang.fx2023.ui.activity.web;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows the load progress, puts the page title in the head when the screen has none, and plays
 * full-screen video in videoView in place of the page.
 */
public class WebChrome extends WebChromeClient {
    private Activity activity;
    private LinearLayout placeholderView;
    private ProgressBar progress;
    private TextView titleText;
    private WebView webView;
    private FrameLayout videoView;
    private View customView;
    private CustomViewCallback customViewCallback;

    public WebChrome(Activity activity, LinearLayout placeholderView, ProgressBar progress, TextView titleText,
                     WebView webView, FrameLayout videoView) {
        this.activity = activity;
        this.placeholderView = placeholderView;
        this.progress = progress;
        this.titleText = titleText;
        this.webView = webView;
        this.videoView = videoView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        progress.setProgress(newProgress);
        // Below 100 the bar shows the value, for example 40; at 100 the bar and the placeholder
        // are both hidden.
        progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        if (newProgress == 100) {
            placeholderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (TextUtils.isEmpty(titleText.getText()) && !TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one full-screen view is shown at a time: a second request is refused at once
        // through its own callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        videoView.addView(view);
        videoView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        videoView.removeView(customView);
        videoView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // The field is cleared before the callback, so the next show request is accepted.
        customView = null;
        customViewCallback.onCustomViewHidden();
    }
}
