package com.tang.fx2023.ui.activity.kuaijian;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class QuYangActivityTest {

    /** A quick market entry's goods are sampled (weight, photo, signature) and the sample shows in the month's history. */
    @Test
    public void sampleEntryGoodsThenHistory() {
        loginAs("shichang01");
        post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"ctext\":\"王记禽蛋摊\",\"batchNo\":\"RS20261216\","
                + "\"farmerPurchaseDetailTbList\":[{\"foodName\":\"土鸡蛋\",\"foodClass\":\"禽蛋\"}]}");
        // the quick-entry list hands the entry with its goods' quick-test records on to the sampling
        Activity entries = start(KjGoodListActivity.class);
        tapText(entries, "RS20261216");
        Activity form = next(entries);
        waitForText(form, "土鸡蛋");
        type(form, R.id.shu_liang_et, "200");

        pickFromGallery(form, form.findViewById(R.id.recycle_view_2).findViewById(R.id.add_idea_back_image));
        LedgerKit.sign(form, R.id.tv_sign_content, () -> {
            // the pad as the phone's window lays it out: the screen's width, as tall as the screen allows
            View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            View screen = form.getWindow().getDecorView();
            pad.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
            pad.layout(0, 0, pad.getMeasuredWidth(), pad.getMeasuredHeight());
        });
        // the screen-sized signature shows at a fixed height: 提交 stays on the screen
        View submit = form.findViewById(R.id.submit_btn);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertTrue(submit.getHeight() > 0 && at[1] + submit.getHeight() <= form.getWindow().getDecorView().getHeight());
        tap(form, R.id.submit_btn);
        waitForText(form, "提交成功");

        tap(entries, R.id.include_right_text);
        Activity history = next(entries);
        tapText(history, "RS20261216");
        Activity detail = next(history);
        waitForText(detail, "王记禽蛋摊");
        waitForText(detail, "土鸡蛋");
    }
}
