/*
 * Starts the invitation form as unit01 and waits for the masked inviter phone 138****0003. It
 * requests an SMS code for the inviter and then for the invitee 13800000077, and types the codes
 * the backend issued for each number. After submitting, the form must close, and the unit's record
 * must list the invitee's number.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import android.app.Activity;
import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InviteCooPerationActivityTest {

    /** Started directly (nothing opens it): both SMS codes pass and the invitee joins the unit's collaborators. */
    @Test
    public void unitInvitesCollaborator() {
        loginAs("unit01");
        Activity invite = start(InviteCooPerationActivity.class);
        waitForText(invite, "138****0003");
        tap(invite, R.id.code_time_text1);
        // Typing waits until this label shows the countdown, so each code is read only after its
        // request went out.
        waitFor("the inviter's countdown", () -> counting(invite, R.id.code_time_text1));
        type(invite, R.id.phone_et, "13800000077");
        tap(invite, R.id.code_time_text2);
        waitFor("the invitee's countdown", () -> counting(invite, R.id.code_time_text2));
        // The inviter's code is read for 13800000003, the full number behind the masked
        // 138****0003 shown above.
        type(invite, R.id.code_et1, BackendStandIn.smsCode("13800000003"));
        type(invite, R.id.code_et2, BackendStandIn.smsCode("13800000077"));
        tap(invite, R.id.submit_btn);
        waitFor("the invitation to close", invite::isFinishing);
        assertTrue(post("hotelbase/findShopCredDataDetail", "unit01", "{}").toString().contains("13800000077"));
    }

    /**
     * Returns true once the label starts with 重新获取(, the text the tests treat as a running
     * countdown.
     */
    private static boolean counting(Activity invite, int id) {
        return String.valueOf(((TextView) invite.findViewById(id)).getText()).startsWith("重新获取(");
    }
}
