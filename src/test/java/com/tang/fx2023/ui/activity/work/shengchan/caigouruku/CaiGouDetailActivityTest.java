package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CaiGouDetailActivityTest {

    /** An unsent intake (未发送审核) opens for editing and is deleted. */
    @Test
    public void unsentIntakeIsDeleted() {
        String name = "菜籽油" + System.nanoTime();
        post("purchase/savePurchaseData", "shengchan01", "{\"partnerId\":\"p2\",\"buyId\":\"602\",\"checkId\":\"601\","
                + "\"prodDtoList\":[{\"productName\":\"" + name + "\",\"productStockNum\":\"10\",\"productPrice\":\"60\"}]}");
        loginAs("shengchan01");
        Activity lists = start(CaiGouYiLuRuActivity.class, CaiGouYiLuRuActivity.TYPE, "1", "depId", "1006");
        openAndDelete(lists, "名称：" + name, name);
        assertFalse(post("GetWarehouseStatusList?DeptId=1006&SendAprvd=0&Date=", "shengchan01", "{}").toString().contains(name));
    }
}
