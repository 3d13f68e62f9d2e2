/*
 * Bridge object that forwards each page call, with its arguments unchanged, to a WebListen; no
 * call returns anything to the page. share exists with one and with two arguments, and each form
 * maps to the WebListen method of the same shape.
 */
package com.tang.fx2023.ui.activity.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The object pages see as window.android. Each call comes in on the WebView's own thread and is
 * handed to the WebListen on the UI thread.
 */
public class AndroidtoJs {
    private Activity activity;
    private WebListen listen;
    private WebView webView;

    public AndroidtoJs(Activity activity, WebListen listen, WebView webView) {
        this.activity = activity;
        this.listen = listen;
        this.webView = webView;
    }

    @JavascriptInterface
    public void service(String title, String url) {
        activity.runOnUiThread(() -> listen.service(title, url));
    }

    @JavascriptInterface
    public void getToken(String type) {
        activity.runOnUiThread(() -> listen.getToken(type));
    }

    @JavascriptInterface
    public void share(String content) {
        activity.runOnUiThread(() -> listen.share(content));
    }

    @JavascriptInterface
    public void share(String title, String content) {
        activity.runOnUiThread(() -> listen.share(title, content));
    }

    @JavascriptInterface
    public void getData(String action) {
        activity.runOnUiThread(() -> listen.getData(action));
    }

    @JavascriptInterface
    public void jumpToNative(String url) {
        activity.runOnUiThread(() -> listen.jumpToNative(url));
    }

    @JavascriptInterface
    public void changeUserInfo() {
        activity.runOnUiThread(() -> listen.changeUserInfo());
    }
}
