/*
 * Enables JavaScript and loads a bundled page as soon as the view is built.
 * refreshEchartsWithOption later serializes a chart option and runs it in that page, so it should
 * be called after the page has loaded.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.abel533.echarts.json.GsonOption;

/**
 * A WebView that shows an ECharts option: it loads assets/echarts.html and hands the option's JSON
 * to that page's loadEcharts function.
 */
public class EchartView extends WebView {

    public EchartView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public EchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        loadUrl("file:///android_asset/echarts.html");
    }

    public void refreshEchartsWithOption(GsonOption option) {
        // A null option is ignored and leaves the current chart as it is.
        if (option == null) {
            return;
        }
        String optionString = option.toString();
        // Backslashes are escaped before quotes so the quote escapes are not doubled; for example,
        // it's becomes it\'s inside the single-quoted JavaScript string.
        String call = "javascript:loadEcharts('" + optionString.replace("\\", "\\\\").replace("'", "\\'") + "')";
        loadUrl(call);
    }
}
