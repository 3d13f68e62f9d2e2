/*
 * Robolectric UI test for the pharmacy sign-in history. It seeds a sign-in for yaodian01 through
 * the backend and logs in as that user. It then opens the history from the form's header and
 * follows the 钱药师 row to that day's sign-ins.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ZhiYaoShiJianGuanHistotyListActivityTest {

    /** The sign-in form's 历史 lists the store's sign-ins; a row opens that day's sign-ins. */
    @Test
    public void storeOpensASignInDay() {
        // The record is seeded before login so the history has a row to list; the day screen is
        // later checked for both this address and 签退.
        post("drugPharmSignRecord/saveData", "yaodian01", "{\"userId\":\"2004\",\"state\":\"2\",\"address\":\"长江路8号药房\",\"photoPath\":\"/upload/ad/splash.png\"}");
        loginAs("yaodian01");
        Activity form = start(ZhiYaoShiJianGuanActivity.class);
        tap(form, R.id.include_right_text);
        Activity history = next(form);
        tapText(history, "钱药师");
        Activity day = next(history);
        waitForText(day, "长江路8号药房");
        waitForText(day, "签退");
    }
}
