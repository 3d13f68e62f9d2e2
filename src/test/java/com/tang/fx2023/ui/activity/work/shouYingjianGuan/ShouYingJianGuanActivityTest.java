/*
 * Tests the first-business archive form as yaodian01. archiveIsRecorded fills every field, picks
 * the unit, expiry and supplier, signs and submits, then polls selectDrugInvertPage until the drug
 * name and partnerId p3 both appear. licencePickedAcrossRecreation opens the gallery choice for
 * the licence image and recreates the activity. It then hands a picked photo to the new instance
 * and waits for the upload's loading to end.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShouYingJianGuanActivityTest {

    /** A first-business archive with its unit, expiry and supplier picked from the lists is stored. */
    @Test
    public void archiveIsRecorded() {
        String mark = "阿莫西林胶囊" + System.nanoTime();
        loginAs("yaodian01");
        Activity form = start(ShouYingJianGuanActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.yao_pin_ming_cheng_et, mark);
        type(form, R.id.tong_yong_ming_et, "阿莫西林");
        pick(form, R.id.dan_wei_ly, "确认");
        type(form, R.id.gui_ge_et, "0.25g*24粒");
        // The expiry picker is opened and confirmed with 确定 without choosing a day, so it keeps
        // whatever day it opens on.
        tap(form, R.id.you_xiao_qi_ly);
        tapText(form, "确定");
        // These nine fields all receive the same value, 12, which is a number, so the price fields
        // in the list accept it as well as the text fields.
        int[] fields = {R.id.cun_chu_tiao_jian_et, R.id.pi_zhun_wen_hao_et, R.id.zhi_liang_biao_zhun_et, R.id.zheng_shu_hao_et,
                R.id.sheng_chan_chang_shang_et, R.id.sheng_chan_chang_jia_phone_et, R.id.pi_fa_jia_et, R.id.guo_ling_jia_et, R.id.shi_shou_jia_et};
        for (int field : fields) {
            type(form, field, "12");
        }
        // This supplier pick is what the final check expects to find stored as partnerId p3.
        pick(form, R.id.dan_wei_huo_ge_ren_ly, "确认");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        // The two contains checks use separate posts and look at the whole page text. p3 therefore
        // does not have to be on the same row as the name.
        waitFor("the archive to be stored", () -> post("drugInvert/selectDrugInvertPage", "yaodian01", "{}").toString()
                .contains(mark) && post("drugInvert/selectDrugInvertPage", "yaodian01", "{}").toString().contains("\"partnerId\":\"p3\""));
    }

    /** The phone is turned while the gallery is open for 营业执照: the form comes back and takes the picked picture. */
    @Test
    public void licencePickedAcrossRecreation() {
        loginAs("yaodian01");
        // The permissions are granted before the form is built, so the tap on the licence image
        // runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The form is built through a controller rather than start, so that recreate can be called
        // on it later.
        ActivityController<ShouYingJianGuanActivity> form = Robolectric.buildActivity(ShouYingJianGuanActivity.class).setup().visible();
        // Lets the form's first requests answer before the licence image is tapped.
        waitForAnswers();
        tap(form.get(), R.id.ying_ye_zhi_zhao_pic);
        tapText(form.get(), "从相册选择");
        // recreate replaces the activity instance. From here on, form.get() returns the new
        // instance, and that instance is the one handed the picked photo.
        form.recreate();
        handBackPhoto(form.get(), "extra_result_selection", new Intent());
        waitForLoading("the picked licence's upload");
    }
}
