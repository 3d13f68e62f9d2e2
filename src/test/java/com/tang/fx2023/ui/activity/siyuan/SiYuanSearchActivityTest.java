/*
 * Searches shops by name as jianguan01: typing 药房 and tapping search must list 康宁大药房 together with
 * its address 长江路8号.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class SiYuanSearchActivityTest {

    /** A name search lists the matching shops with their address. */
    @Test
    public void searchListsShops() {
        loginAs("jianguan01");
        Activity search = start(SiYuanSearchActivity.class);
        type(search, R.id.search_staff_id_card, "药房");
        tap(search, R.id.search_btn);
        waitForText(search, "康宁大药房");
        waitForText(search, "长江路8号");
    }
}
