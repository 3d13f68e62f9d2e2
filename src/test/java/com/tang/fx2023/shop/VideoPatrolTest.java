/*
 * Walks a supervisor's video patrol of shop 1001. Picking last month shows no AI captures, while
 * the current month shows the 凉菜间 capture dated today. The patrol is then ended with 责令整改 and a
 * remark, and the saved record is looked up through the backend's safety list. Shared helpers:
 * TxJianKongActivityTest.pick sets the date wheels, and dialog fetches dialogs by fragment tag.
 */
package com.tang.fx2023.shop;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.tang.fx2023.R;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;

import backend.BackendStandIn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VideoPatrolTest {

    /** A supervisor's video patrol of a shop: its AI captures of the picked month, then the result is saved. */
    @Test
    public void showsCapturesAndSavesPatrolResult() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        VideoInfoJianKongActivity monitor = WorkKit.start(VideoInfoJianKongActivity.class, "KeyId", "1001",
                "data", new ShopDetailEntity(), "isInspect", true, "industryType", "", "IsJianGuan", true);
        WorkKit.waitForText(monitor, "后厨操作间");
        LocalDate today = LocalDate.now(ZoneId.of("GMT+8")); // the seeded captures are taken the day the stand-in starts
        WorkKit.tap(monitor, R.id.time_ly);
        // pick sets only the first two wheels, year then month. minusMonths rolls January back to
        // month 12 of the previous year.
        TxJianKongActivityTest.pick(today.minusMonths(1).getYear(), today.minusMonths(1).getMonthValue());
        WorkKit.tapText(monitor, "确定");
        // Waiting for all answers ensures the empty result for last month has landed before
        // asserting absence.
        WorkKit.waitForAnswers();
        // No captures last month means no 抓拍场所： label is shown.
        assertFalse(WorkKit.shows(monitor, "抓拍场所："));
        WorkKit.tap(monitor, R.id.time_ly);
        TxJianKongActivityTest.pick(today.getYear(), today.getMonthValue());
        WorkKit.tapText(monitor, "确定");
        WorkKit.waitForText(monitor, "抓拍场所：凉菜间");
        WorkKit.waitForText(monitor, "抓拍时间：" + today);

        WorkKit.tap(monitor, R.id.over_xun_cha);
        // The DELETE_ADDRESS dialog's point_error_ly choice leads to the result options that
        // include 责令整改.
        dialog(monitor, "DELETE_ADDRESS").findViewById(R.id.point_error_ly).performClick();
        WorkKit.tapText(monitor, "责令整改");
        Dialog resultDialog = dialog(monitor, "XUN_CHA_DIALOG");
        ((EditText) resultDialog.findViewById(R.id.marks_et)).setText("凉菜间无消毒记录");
        resultDialog.findViewById(R.id.submit_btn).performClick();
        WorkKit.waitFor("patrol saved", monitor::isFinishing);
        boolean saved = false;
        // Posts as jianguan01 and scans data.records from the reply.
        for (JsonElement record : WorkKit.post("safety/getLawPageSafetyList", "jianguan01", "{}")
                .getAsJsonObject("data").getAsJsonArray("records")) {
            String json = record.toString();
            // Matches on the record's JSON text, and saved is ORed over all records, so any one
            // record with these four fields passes.
            saved |= json.contains("\"assessText\":\"凉菜间无消毒记录\"") && json.contains("\"assess\":\"3\"")
                    && json.contains("\"keyId\":\"1001\"") && json.contains("\"checkType\":\"3\"");
        }
        assertTrue(saved);
    }

    /**
     * Idles first so the fragment transaction commits. An untagged or missing dialog makes
     * findFragmentByTag return null and the cast throw.
     */
    private static Dialog dialog(VideoInfoJianKongActivity monitor, String tag) {
        WorkKit.idle();
        return ((DialogFragment) monitor.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
