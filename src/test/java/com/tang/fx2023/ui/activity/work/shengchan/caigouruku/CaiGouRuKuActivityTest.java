/*
 * Checks that each entry of the purchase-intake menu starts the right screen, by tapping a label
 * and asserting the class of the activity that tap started.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CaiGouRuKuActivityTest {

    /** The intake menu opens the new-intake form and the unit's intake lists. */
    @Test
    public void menuOpensFormAndLists() {
        loginAs("shengchan01");
        Activity menu = start(CaiGouRuKuActivity.class);
        tapText(menu, "新增采购");
        // Each assertion reads the screen started after its own tap, so every tap and its check
        // stay paired in this order.
        assertEquals(AddCaiGouActivity.class, next(menu).getClass());
        tapText(menu, "我的采购单");
        assertEquals(CaiGouYiLuRuActivity.class, next(menu).getClass());
    }
}
