/*
 * Starts the app from the splash as shengchan01 and follows the dialogs the main screen shows:
 * first the SIGN_CALENDAR sign calendar, then, once it closes, the FANG_YI_DIALOG reminder. Each
 * dialog is looked up by tag only after polling, because fragment commits and server answers land
 * later on the main looper. Signing is checked both in the calendar's own views and in the main
 * screen's today-points text.
 */
package com.tang.fx2023.old_yc.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.main.MainActivity;
import com.tang.fx2023.ui.activity.work.staff.StaffListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SignCalendarFragmentTest {

    /** A purview-4 unit's start shows the sign calendar; it signs (the work page shows today's point), and its close leads to the vaccination reminder and the staff. */
    @Test
    public void signsTodayThenReminds() throws Exception {
        // With the token already set, the splash leads straight to MainActivity as this user.
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor("shengchan01"));
        MainActivity main = Screens.next(Screens.splash(), MainActivity.class);
        OldYcTests.await(() -> main.getSupportFragmentManager().findFragmentByTag("SIGN_CALENDAR") != null);
        DialogFragment calendar = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SIGN_CALENDAR");
        OldYcTests.await(() -> calendar.getView() != null);
        calendar.getView().findViewById(R.id.iv_sign).performClick();
        OldYcTests.await(() -> calendar.getView().findViewById(R.id.rl_sign_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, calendar.getView().findViewById(R.id.rl_sign).getVisibility());
        // The main screen's points text reaching 1 shows that the sign reached the work page, not
        // only the dialog.
        OldYcTests.await(() -> "1".equals(((TextView) main.findViewById(R.id.tv_today_integral)).getText().toString()));
        calendar.getView().findViewById(R.id.iv_close_task).performClick();
        OldYcTests.await(() -> main.getSupportFragmentManager().findFragmentByTag("FANG_YI_DIALOG") != null);
        DialogFragment reminder = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FANG_YI_DIALOG");
        OldYcTests.await(() -> reminder.getView() != null);
        reminder.getView().findViewById(R.id.submit_btn).performClick();
        // Asserts that the reminder's submit started StaffListActivity.
        OldYcTests.next(main, StaffListActivity.class);
    }
}
