package com.tang.fx2023.old_yc.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.R;
import com.tang.fx2023.model.user.SignInfoBean;
import com.tang.fx2023.old_yc.OldYcTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignCalendarFragmentTest {

    /** Sign calendar (MainActivity never shows it; shown directly with an unsigned day): signing shows the done panel. */
    @Test
    public void signsToday() throws Exception {
        OldYcTests.loginUnit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignInfoBean unsigned = new SignInfoBean();
        unsigned.setIsSign("0");
        unsigned.setIsTask("0");
        SignCalendarFragment calendar = SignCalendarFragment.newInstance(unsigned);
        calendar.show(host.getSupportFragmentManager(), "sign");
        OldYcTests.await(() -> calendar.getView() != null);
        calendar.getView().findViewById(R.id.iv_sign).performClick();
        OldYcTests.await(() -> calendar.getView().findViewById(R.id.rl_sign_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, calendar.getView().findViewById(R.id.rl_sign).getVisibility());
    }
}
