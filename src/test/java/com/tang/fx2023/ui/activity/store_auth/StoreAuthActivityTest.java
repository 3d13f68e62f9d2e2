package com.tang.fx2023.ui.activity.store_auth;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;

@RunWith(RobolectricTestRunner.class)
public class StoreAuthActivityTest {

    /** The credit-code search fills the form with the settlement the stand-in holds for that code. */
    @Test
    public void searchFillsTheForm() {
        loginAs("unit01");
        Activity auth = start(StoreAuthActivity.class, "AUTH_TYPE", "0");
        type(auth, R.id.search_xin_yong_dai_ma_et, "91340100MA2X000001");
        tap(auth, R.id.search_btn);
        waitForText(auth, "东城面馆");
        waitForText(auth, "JY13401000000001");
    }

    /** A rejected application shows the rejection notice first; "重新认证" brings the form back. */
    @Test
    public void rejectedShowsNoticeThenForm() {
        loginAs("unit01");
        Activity auth = start(StoreAuthActivity.class, "AUTH_TYPE", "3");
        waitForText(auth, "认证未通过");
        tap(auth, R.id.auth_again_btn);
        waitForText(auth, "申请认证");
    }
}
