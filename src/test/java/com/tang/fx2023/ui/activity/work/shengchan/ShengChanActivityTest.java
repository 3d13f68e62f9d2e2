/*
 * Checks that the production menu, once its 销售去向 tile shows, opens CaiGouRuKuActivity from the
 * 采购入库 tile for shengchan01.
 */
package com.tang.fx2023.ui.activity.work.shengchan;

import android.app.Activity;

import com.tang.fx2023.ui.activity.work.shengchan.caigouruku.CaiGouRuKuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShengChanActivityTest {

    /** The production menu lists its tiles; 采购入库 opens the intake menu for the unit. */
    @Test
    public void purchaseTileOpensIntakeMenu() {
        loginAs("shengchan01");
        Activity menu = start(ShengChanActivity.class);
        // Waiting for a tile label makes sure the menu has loaded before the tap.
        waitForText(menu, "销售去向");
        tapText(menu, "采购入库");
        assertEquals(CaiGouRuKuActivity.class, next(menu).getClass());
    }
}
