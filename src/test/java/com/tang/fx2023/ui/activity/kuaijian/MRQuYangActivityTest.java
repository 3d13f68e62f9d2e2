package com.tang.fx2023.ui.activity.kuaijian;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MRQuYangActivityTest {

    /** The market's merchants list; a merchant opens the goods it has in stock to sample. */
    @Test
    public void merchantsOpenTheirGoods() {
        Activity goods = merchantGoods();
        waitForText(goods, "西红柿");
    }

    /** A merchant's goods picked for sampling open the form (weight, photo, signature); the sample shows in the history. */
    @Test
    public void sampleMerchantGoodsThenHistory() {
        Activity goods = merchantGoods();
        tapText(goods, "西红柿");
        tap(goods, R.id.next_btn);
        Activity form = next(goods);
        waitForText(form, "西红柿");
        type(form, R.id.shu_liang_et, "250");
        pickFromGallery(form, form.findViewById(R.id.recycle_view_2).findViewById(R.id.add_idea_back_image));
        LedgerKit.sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitForText(form, "提交成功");
        waitForText(start(MRQuYangHistoryActivity.class), "取样重量:250g");
    }

    /** A sample taken this month shows in the month's history. */
    @Test
    public void historyShowsTheMonthsSamples() {
        loginAs("shichang01");
        post("farmerSampleInspectAfterApp/insertFarmerSampleInspectAfter", "shichang01",
                "{\"keyId\":\"2002\",\"farmerSampleInspectAfterTbList\":[{\"foodName\":\"鲈鱼\",\"sampleWeight\":\"150\",\"samlpeUnit\":\"g\"}]}");
        Activity history = start(MRQuYangHistoryActivity.class);
        waitForText(history, "取样重量:150g");
        // no 新增 in the header: the history adds nothing
        assertEquals(View.GONE, history.findViewById(R.id.include_right_text).getVisibility());
    }

    /** Two goods entered by hand (新增取样) are both picked: the second is not taken for the first (2种, not 1种). */
    @Test
    public void twoGoodsEnteredByHandAreBothPicked() {
        Activity goods = merchantGoods();
        waitForText(goods, "西红柿");
        for (String good : new String[]{"自带青菜", "自带黄瓜"}) {
            tap(goods, R.id.add_qu_yang);
            tapText(goods, "忽略,继续");
            android.app.Dialog entry = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.TextView) entry.findViewById(R.id.chan_pin_ming_cheng_et)).setText(good);
            ((android.widget.TextView) entry.findViewById(R.id.shu_liang_et)).setText("100");
            entry.findViewById(R.id.submit_btn).performClick();
            waitForText(goods, good);
        }
        tapText(goods, "自带青菜");
        tapText(goods, "自带黄瓜");
        assertEquals("2种", ((android.widget.TextView) goods.findViewById(R.id.choose_number)).getText().toString());
    }

    /** shichang01's 每日取样 → 市场商家 → 张记蔬菜摊: the goods it has in stock to sample. */
    private static Activity merchantGoods() {
        loginAs("shichang01");
        Activity sampling = start(MRQuYangActivity.class);
        tapText(sampling, "市场商家");
        tapText(sampling, "张记蔬菜摊");
        return next(sampling);
    }
}
