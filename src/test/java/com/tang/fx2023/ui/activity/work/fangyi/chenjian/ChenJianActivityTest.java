package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChenJianActivityTest {

    /** A staff member picked from the unchecked ones, a photo and a signature make a stored check. */
    @Test
    public void checkIsRecorded() {
        String mark = "体温正常" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(ChenJianActivity.class);
        tap(form, R.id.choose_people_text);
        tapText(form, "李帮厨");
        tapText(form, "确定");
        waitForText(form, "李帮厨");
        takePhoto(form, R.id.place_image);
        // the photo preview pushes the form down: its signature scrolls with it
        assertNotNull(form.findViewById(R.id.scroll_view).findViewById(R.id.tv_sign_content));
        // 否 tapped after 是 on one question clears its 是 (each pair is one group)
        tap(form, R.id.jichu_one_1);
        tap(form, R.id.jichu_one_2);
        assertFalse(((RadioButton) form.findViewById(R.id.jichu_one_1)).isChecked());
        type(form, R.id.marks_edit, mark);
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the check to be stored", () -> post("morningCheck/getPageMorningCheckList", "unit01", "{}").toString().contains(mark));
        waitFor("李帮厨 to leave the unchecked staff",
                () -> !post("morningCheck/getMorningCheckNoHelperList", "unit01", "{}").toString().contains("李帮厨"));
    }

    /** The signature pad opens on a plain white sheet, so the form's text does not show through it. */
    @Test
    public void signaturePadIsOpaque() {
        loginAs("unit01");
        Activity form = start(ChenJianActivity.class);
        tap(form, R.id.tv_sign_content);
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(Color.WHITE, ((ColorDrawable) pad.getBackground()).getColor());
    }
}
