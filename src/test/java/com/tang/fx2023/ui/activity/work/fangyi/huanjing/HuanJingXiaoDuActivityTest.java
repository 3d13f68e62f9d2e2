package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HuanJingXiaoDuActivityTest {

    /** An environment disinfection with a photo, the place and a signature is stored with the name of its duration. */
    @Test
    public void entryIsRecorded() {
        String mark = "后厨" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(HuanJingXiaoDuActivity.class, "COME_IN", "HUAN_JING_XIAO_DU");
        takePhoto(form, R.id.place_image);
        // the photo preview pushes the form down: its signature scrolls with it
        assertNotNull(form.findViewById(R.id.scroll_view).findViewById(R.id.tv_sign_content));
        type(form, R.id.chang_suo_et, mark);
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("environmentDisinfection/getPageEnvironmentDisinfectList", "unit01", "{}").toString().contains(mark));
        assertTrue(post("environmentDisinfection/getPageEnvironmentDisinfectList", "unit01", "{}").toString().contains("15分钟"));
    }
}
