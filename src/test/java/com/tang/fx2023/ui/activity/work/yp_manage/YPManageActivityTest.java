/*
 * Opens the drug management menu for department 1002 and follows 货位管理 to the location list. That
 * list should show the seeded location 阴凉区A架.
 */
package com.tang.fx2023.ui.activity.work.yp_manage;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class YPManageActivityTest {

    /** The drug management menu's 货位管理 lists the store's seeded storage location. */
    @Test
    public void menuOpensTheStoresLocations() {
        loginAs("yaodian01");
        // The depId extra 1002 picks the store whose locations the menu's entry opens.
        Activity menu = start(YPManageActivity.class, "depId", "1002");
        tapText(menu, "货位管理");
        waitForText(next(menu), "货位名称：阴凉区A架");
    }
}
