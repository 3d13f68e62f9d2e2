/*
 * Checks the ledger menu in two ways: the COME_IN extra decides which tiles are listed, and a
 * tile's image view ends up holding a drawable. Each test logs in first and waits for a tile label
 * before it reads the screen.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.loginAs;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.shows;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.start;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShiAnTaiZhangActivityTest {

    /** Catering units (COME_IN 1) get the meal-accompany tile; production units (2) the product names. */
    @Test
    public void menuFollowsTheEntryType() {
        loginAs("unit01");
        Activity catering = start(ShiAnTaiZhangActivity.class, ShiAnTaiZhangActivity.COME_IN, "1");
        waitForText(catering, "陪餐记录");
        assertTrue(shows(catering, "食品留样"));
        // A second activity is started in the same test, and shows() is asked of each one
        // separately, so tiles on the catering screen cannot satisfy the production check.
        Activity production = start(ShiAnTaiZhangActivity.class, ShiAnTaiZhangActivity.COME_IN, "2");
        waitForText(production, "产品留样");
        assertFalse(shows(production, "陪餐记录"));
    }

    /** A tile shows its icon: the adapter finds mipmap shian_<id> in the app's own package. */
    @Test
    public void tileShowsItsIcon() {
        loginAs("unit01");
        Activity ledgers = start(ShiAnTaiZhangActivity.class, ShiAnTaiZhangActivity.COME_IN, "1");
        waitForText(ledgers, "晨检表");
        // find returns the view that shows the label, which can sit inside the tile; the loop
        // climbs through the parents until one of them contains R.id.image.
        View tile = LedgerKit.find(ledgers.findViewById(R.id.recycler_view), "晨检表");
        while (tile.findViewById(R.id.image) == null) {
            tile = (View) tile.getParent();
        }
        assertNotNull(((ImageView) tile.findViewById(R.id.image)).getDrawable());
    }
}
