package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {

    /** Mine tab → 粉丝: the users following the unit in the stand-in's store are listed. */
    @Test
    public void unitListsItsFans() {
        loginAs("unit01");
        Activity main = start(MainActivity.class);
        tap(main, R.id.btn_4);
        tap(main, R.id.fans_ly);
        waitForText(next(main), "yaodian01");
    }
}
