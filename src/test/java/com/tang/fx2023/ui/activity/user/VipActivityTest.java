/*
 * Opens the membership screen as a unit user, waits for the package list, selects the second row
 * and submits. The backend's unpaid answer must surface as a failure toast while the screen stays
 * open. toastText pulls the message out of the toast's view.
 */
package com.tang.fx2023.ui.activity.user;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    /** The stand-in's packages are listed; paying for one answers unpaid, so the screen says so and stays open. */
    @Test
    public void vipPaymentAnswersUnpaid() {
        loginAs("unit01");
        Activity vip = start(VipActivity.class);
        waitForText(vip, "季度会员");
        RecyclerView packages = vip.findViewById(R.id.recycle_view);
        // Index 1 is the second laid-out row; it is selected by clicking the row view itself.
        packages.getChildAt(1).performClick();
        tap(vip, R.id.submit_btn);
        waitFor("the payment answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("支付失败", toastText(ShadowToast.getLatestToast().getView()));
        assertFalse(vip.isFinishing());
    }

    /**
     * Depth-first search returning the first non-empty TextView text. An empty TextView yields ""
     * so the loop moves on to the next sibling, and a tree with no text yields "".
     */
    private static String toastText(View v) {
        if (v instanceof TextView) {
            return String.valueOf(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = toastText(((ViewGroup) v).getChildAt(i));
            if (!text.isEmpty()) {
                return text;
            }
        }
        return "";
    }
}
