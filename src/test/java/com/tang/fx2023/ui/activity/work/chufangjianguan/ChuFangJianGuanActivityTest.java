/*
 * Records a prescription-drug sale from the form as a pharmacy user. It then polls the backend's
 * sale list until the entry's remark appears.
 */
package com.tang.fx2023.ui.activity.work.chufangjianguan;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class ChuFangJianGuanActivityTest {

    /** A prescription-drug sale with a photo, a remark and a signature is stored for the store. */
    @Test
    public void saleIsRecorded() {
        // The nanoTime suffix makes the remark unique, so an entry left by earlier runs cannot
        // satisfy the wait.
        String mark = "处方" + System.nanoTime();
        loginAs("yaodian01");
        Activity form = start(ChuFangJianGuanActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.marks_edit, mark);
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the sale to be stored", () -> post("prescriptionSupervision/selectPrePage", "yaodian01", "{}").toString().contains(mark));
    }
}
