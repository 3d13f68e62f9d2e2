/*
 * Checks what happens when no face engine has been activated. The sign photo screen finishes at
 * once, and the pharmacist form's sign-in falls back to CirclePhotoActivity.
 */
package com.tang.fx2023.ui.activity.work.yp_sign;

import android.app.Activity;

import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan.ZhiYaoShiJianGuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignPhotoActivityTest {

    /** Without an activated face engine the sign photo screen closes, and the sign-in falls back to the plain camera. */
    @Test
    public void absentFaceEngineFallsBackToThePlainCamera() {
        loginAs("yaodian01");
        Activity form = start(ZhiYaoShiJianGuanActivity.class);
        // getNextStartedActivityForResult removes each entry it returns. Draining the queue here
        // means the assertion below sees only what comes after the sign screen starts.
        while (shadowOf(form).getNextStartedActivityForResult() != null) {
            idle();
        }
        // The sign screen is started on its own, and it must be finishing right after setup.
        Activity sign = start(SignPhotoActivity.class);
        assertTrue(sign.isFinishing());
        // The next activity the form starts for a result must be the plain camera,
        // CirclePhotoActivity.
        assertEquals(CirclePhotoActivity.class.getName(), shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
