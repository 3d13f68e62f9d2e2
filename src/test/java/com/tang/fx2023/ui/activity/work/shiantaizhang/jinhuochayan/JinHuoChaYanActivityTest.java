package com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JinHuoChaYanActivityTest {

    /** An incoming-goods inspection with a photo, product, size, number and a signature is stored (提交 on the screen). */
    @Test
    public void entryIsRecorded() {
        String mark = "大米" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(JinHuoChaYanActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.name_et, mark);
        type(form, R.id.gui_ge_et, "25kg");
        type(form, R.id.number_et, "4");
        sign(form, R.id.tv_sign_content);
        // the photo preview and the signature scroll with the form: 提交 stays within the screen
        View submit = form.findViewById(R.id.submit_btn);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertTrue(submit.getHeight() > 0 && at[1] + submit.getHeight() <= form.getWindow().getDecorView().getHeight());
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("GetIntakeInspectionRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(mark));
    }
}
