/*
 * Exercises the finished-product info screen, whose tab pages live in a ViewPager as fragments
 * kept in list.fragments, together with its details screen, as unit01 in dept 1001. One test sends
 * 凉拌黄瓜 for checking from the first tab. Another moves away from the fourth tab and back, then
 * checks that its list holds CP1001 once. A third saves a new unit in a product's details and
 * reads it back after reopening. Server answers land later, so each step polls or waits for
 * answers.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductWareHouseList;
import com.tang.fx2023.ui.ScreenKit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RkjySQRListActivityTest {

    /** 成品信息 (opened with the unit's deptID, as the production menu does): the product not yet sent is sent for checking. */
    @Test
    public void sendsAProductForChecking() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RkjySQRListActivity.class).putExtra("deptID", "1001");
        RkjySQRListActivity list = Robolectric.buildActivity(RkjySQRListActivity.class, intent).setup().get();
        // only the first tab is marked
        assertEquals(View.VISIBLE, list.findViewById(R.id.line_1).getVisibility());
        // The second tab's marker is INVISIBLE rather than GONE, so it keeps its space while
        // unmarked.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.line_2).getVisibility());
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.rv_stores_list), "名称：凉拌黄瓜") != null);
        // Searching within the product's row finds that row's send button, not another row's.
        ScreenKit.tap(ScreenKit.find((View) ScreenKit.find(list.findViewById(R.id.rv_stores_list), "名称：凉拌黄瓜").getParent(), "发送检验"));
        // Polls until the reloaded list has dropped the sent product.
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.rv_stores_list), "名称：凉拌黄瓜") == null);
    }

    /** 成品信息: back from 未发送审核, 审核通过 lists 卤牛肉 once (its view, made again, added its first page to the old list). */
    @Test
    public void aTabBackListsEachRowOnce() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RkjySQRListActivity.class).putExtra("deptID", "1001");
        RkjySQRListActivity list = Robolectric.buildActivity(RkjySQRListActivity.class, intent).setup().get();
        ViewPager pager = list.findViewById(R.id.vp);
        // Index 3 is the fourth page, the 审核通过 tab.
        pager.setCurrentItem(3);
        OldYcTests.await(() -> ScreenKit.find(list.fragments.get(3).getView(), "名称：卤牛肉") != null);
        // The round trip through page 0 makes page 3 build its view again and reload its first
        // page, and waitForAnswers lets those loads finish.
        pager.setCurrentItem(0);
        ScreenKit.waitForAnswers();
        pager.setCurrentItem(3);
        ScreenKit.waitForAnswers();
        // The rows are read from the page's current view, which is the rebuilt one.
        RecyclerView rows = list.fragments.get(3).getView().findViewById(R.id.rv_stores_list);
        // Counts the rows whose FID is CP1001; exactly 1 means the reload replaced the rows
        // instead of appending to them.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().stream()
                .filter(p -> "CP1001".equals(((GetAppFinishedProductWareHouseList) p).getFID())).count());
    }

    /** 成品信息 → a product's 入库检验 details (its row opens them with its FID): the unit typed there is the unit saved. */
    @Test
    public void savesTheUnitTypedInTheDetails() throws Exception {
        OldYcTests.loginUnit();
        RkjySQRDetailsActivity1 details = ScreenKit.start(RkjySQRDetailsActivity1.class, "FID", "CP1002");
        // Waits for the saved unit 份 to load before typing, so the load cannot overwrite the typed
        // text.
        OldYcTests.await(() -> "份".equals(((TextView) details.findViewById(R.id.tv_spci)).getText().toString()));
        ScreenKit.type(details, R.id.tv_spci, "盒");
        ScreenKit.tap(details, R.id.btn_commit);
        // Committing finishes the screen once the save is answered.
        OldYcTests.await(details::isFinishing);
        RkjySQRDetailsActivity1 reopened = ScreenKit.start(RkjySQRDetailsActivity1.class, "FID", "CP1002");
        // A freshly opened details screen must show the typed unit, which proves it was stored and
        // not only displayed.
        OldYcTests.await(() -> "盒".equals(((TextView) reopened.findViewById(R.id.tv_spci)).getText().toString()));
    }
}
