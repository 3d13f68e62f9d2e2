package com.tang.fx2023.ui.activity.work.chufangjianguan;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ChuFangJianGuanHistoryListActivityTest {

    /** The prescription form's 历史 lists the store's sales; one opens and is deleted. */
    @Test
    public void storeOpensAndDeletesItsSale() {
        String mark = "阿莫西林" + System.nanoTime();
        post("prescriptionSupervision/saveData", "yaodian01", "{" + PHOTOS + "\"remark\":\"" + mark + "\",\"saleDate\":\"1765000000000\"}");
        loginAs("yaodian01");
        Activity form = start(ChuFangJianGuanActivity.class);
        tap(form, R.id.include_right_text);
        Activity list = next(form);
        // the shared list layout's 新增 does nothing here: hidden
        assertEquals(View.GONE, list.findViewById(R.id.include_right_text).getVisibility());
        openAndDelete(list, "yaodian01", "备注：" + mark);
        assertFalse(post("prescriptionSupervision/selectPrePage", "yaodian01", "{}").toString().contains(mark));
    }

    /** A supervisor opening 康宁大药房's 处方监管 (its unit page's tile) reads that store's sales. */
    @Test
    public void supervisorReadsStoreSales() {
        String mark = "布洛芬" + System.nanoTime();
        post("prescriptionSupervision/saveData", "yaodian01", "{" + PHOTOS + "\"remark\":\"" + mark + "\",\"saleDate\":\"1765000000000\"}");
        loginAs("jianguan01");
        Activity list = start(ChuFangJianGuanHistoryListActivity.class, "depId", "1002");
        waitForText(list, "yaodian01"); // the sale's row, by who recorded it (暂无数据 before)
    }
}
