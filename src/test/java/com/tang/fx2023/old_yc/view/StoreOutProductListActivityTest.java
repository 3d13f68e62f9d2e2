/*
 * Opens the finished-product outbound list from the sales menu as unit01 and checks its title and
 * which products it offers.
 */
package com.tang.fx2023.old_yc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreOutProductListActivityTest {

    /** Sales menu → 出库 (titled 成品出库): checked finished products in stock are offered, unchecked ones are not. */
    @Test
    public void offersCheckedStock() throws Exception {
        OldYcTests.loginUnit();
        SellPathActivity menu = Robolectric.buildActivity(SellPathActivity.class).setup().get();
        menu.findViewById(R.id.rel_ck).performClick();
        StoreOutProductListActivity list = OldYcTests.next(menu, StoreOutProductListActivity.class);
        assertEquals("成品出库", ((TextView) list.findViewById(R.id.include_title)).getText().toString());
        // Waits for a checked product so the list has loaded before anything is judged absent.
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "卤牛肉") != null);
        // The unchecked product's absence is meaningful only after the load above, which is why
        // this check comes second.
        assertNull(ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "凉拌黄瓜"));
    }
}
