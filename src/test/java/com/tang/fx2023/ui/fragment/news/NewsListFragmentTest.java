package com.tang.fx2023.ui.fragment.news;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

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

    /** A pull while the next page is still loading leaves the hot news shown (the late empty page does not replace them). */
    @Test
    public void refreshDuringLoadMoreKeepsTheList() throws Exception {
        loginAs("unit01");
        Activity main = start(MainActivity.class);
        tap(main, R.id.btn_5);
        waitForText(main, "全市开展夏季食品安全专项检查");
        NewsListFragment hot = null;
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!tab.isAdded()) {
                continue;
            }
            for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                if (child instanceof NewsListFragment && "hot".equals(child.getArguments().getString("news_param"))) {
                    hot = (NewsListFragment) child;
                }
            }
        }
        Field field = NewsListFragment.class.getDeclaredField("myScrollListener");
        field.setAccessible(true);
        RecyclerView.OnScrollListener scroll = (RecyclerView.OnScrollListener) field.get(hot);
        RecyclerView list = hot.getView().findViewById(R.id.baseRefreshUI_recyclerView);
        // Scrolled down to the end: page 2 is asked for, and the pull comes before its answer.
        scroll.onScrolled(list, 0, 10);
        scroll.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        hot.onRefresh();
        waitForAnswers();
        assertTrue(screen(main), shows(main, "全市开展夏季食品安全专项检查"));
    }
}
