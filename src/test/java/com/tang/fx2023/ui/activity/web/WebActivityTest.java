package com.tang.fx2023.ui.activity.web;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** A hot-news row opens its article: title, date and source come from the stand-in's record of that link. */
    @Test
    public void hotNewsArticle() {
        loginAs("unit01");
        Activity article = start(WebActivity.class, "TYPE", "hot", "HREF", "http://203.0.113.10:11004/news/hot/1");
        waitForText(article, "全市开展夏季食品安全专项检查");
        waitForText(article, "2026-12-10 市场监管局");
    }
}
