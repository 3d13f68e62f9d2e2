package com.tang.fx2023.ui.fragment.news;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    /** News tab: hot news from the stand-in; a policy row opens its article (date and source from the store). */
    @Test
    public void hotAndPolicyNews() {
        loginAs("unit01");
        Activity main = start(MainActivity.class);
        tap(main, R.id.btn_5);
        waitForText(main, "全市开展夏季食品安全专项检查");
        tapText(main, "政策法规");
        tapText(main, "食品经营许可管理办法解读");
        waitForText(next(main), "2026-12-05 政策法规处");
    }
}
