package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FeiQiWuActivityTest {

    /** A waste disposal (self-destroyed) with a photo, name, weight and a signature is stored. */
    @Test
    public void entryIsRecorded() {
        String mark = "泔水" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(FeiQiWuActivity.class);
        takePhoto(form, R.id.place_image);
        // the photo preview pushes the form down: its signature scrolls with it
        assertNotNull(form.findViewById(R.id.scroll_view).findViewById(R.id.tv_sign_content));
        type(form, R.id.fei_qi_wu_name_et, mark);
        type(form, R.id.number_et, "3");
        // it starts as 自查: the recycler's fields are hidden with third_ly
        assertFalse(form.findViewById(R.id.company_name_et).isShown());
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("WasteTb/getPageWasteList", "unit01", "{}").toString().contains(mark));
    }

    /** A 自查 disposal and then a 第三方 one are two records: 历史记录 lists both and the first reads 自行销毁. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // the phone's screen: the history lists both rows
    public void twoSavesAreTwoRecords() {
        String self = "菜帮菜叶" + System.nanoTime();
        String third = "废油脂" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(FeiQiWuActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.fei_qi_wu_name_et, self);
        type(form, R.id.number_et, "14");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitForText(form, "提交成功");
        Activity again = start(FeiQiWuActivity.class);
        takePhoto(again, R.id.place_image);
        type(again, R.id.fei_qi_wu_name_et, third);
        type(again, R.id.number_et, "9");
        tap(again, R.id.third_btn);
        type(again, R.id.company_name_et, "合肥绿源再生资源公司");
        type(again, R.id.lian_xi_ren_et, "王回收");
        type(again, R.id.phone_et, "13912345678");
        sign(again, R.id.tv_sign_content);
        tap(again, R.id.submit_btn);
        waitForText(again, "提交成功");
        tap(again, R.id.include_right_text);
        Activity history = next(again);
        waitForText(history, "废弃物:" + third);
        tapText(history, "废弃物:" + self);
        waitForText(next(history), "处理方式：自行销毁");
    }
}
