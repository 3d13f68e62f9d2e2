/*
 * Walks one production flow end to end. It picks an item on the production tab, fills the product
 * form through its popup pickers and text fields, and saves it. It then opens the inbound-check
 * detail by the saved order number to confirm that the shelf-life number and its day unit were
 * stored together.
 */
package com.tang.fx2023.old_yc.view.shengchan;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.old_yc.view.chengpinxinxi.RkjySQRDetailsActivity1;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProduceCookInfoActivityTest {

    /** 生产制作 → 猪肉 → 生产: the 保质期 unit its row shows (天) is saved, so 入库检验 reads 保质期 2天 (the row was blank: 2). */
    @Test
    public void savesTheShownShelfLifeUnit() throws Exception {
        OldYcTests.loginUnit();
        ProduceTabActivity tabs = ScreenKit.start(ProduceTabActivity.class);
        OldYcTests.await(() -> ScreenKit.find(tabs.findViewById(R.id.baseRefreshUI_recyclerView), "猪肉") != null);
        View row = ScreenKit.find(tabs.findViewById(R.id.baseRefreshUI_recyclerView), "猪肉");
        // Climbs from the matching text view through its parents until one contains the button, so
        // the tap lands on this item's own button.
        while (row.findViewById(R.id.produceOutItem_outStoreBtn) == null) {
            row = (View) row.getParent();
        }
        ScreenKit.tap(row.findViewById(R.id.produceOutItem_outStoreBtn));
        ScreenKit.tap(tabs, R.id.produceCookListUI_commitBtn);
        Activity info = ScreenKit.next(tabs);
        ScreenKit.waitForText(info, "制单人：");
        pick(info, R.id.produceCookInfoUI_nameView, "卤牛肉");
        ScreenKit.type(info, R.id.produceCookInfoUI_shelfLifeDateEdit, "2");
        ScreenKit.type(info, R.id.produceCookInfoUI_countEdit, "10");
        pick(info, R.id.produceCookInfoUI_unitView, "千克");
        pick(info, R.id.produceCookInfoUI_depotView, "成品一库");
        pick(info, R.id.produceCookInfoUI_cookPersonView, "张帮厨");
        // The order number is read before committing, because the form finishes on save and this
        // number is the FID the check screen is opened with.
        String fid = ((TextView) info.findViewById(R.id.produceCookInfoUI_orderNumberTx)).getText().toString();
        ScreenKit.tap(info, R.id.produceCookInfoUI_commitBtn);
        ScreenKit.waitFor("the product saved", info::isFinishing);
        Activity check = ScreenKit.start(RkjySQRDetailsActivity1.class, "FID", fid);
        ScreenKit.waitForText(check, "卤牛肉");
        org.junit.Assert.assertEquals("2天", ((TextView) check.findViewById(R.id.tv_save_time)).getText().toString());
    }

    /**
     * Opens a picker row, idles so the popup is shown, then taps the entry in the most recent
     * popup window.
     */
    private static void pick(Activity info, int row, String item) {
        ScreenKit.tap(info, row);
        ScreenKit.idle();
        ScreenKit.tap(ScreenKit.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item));
    }
}
