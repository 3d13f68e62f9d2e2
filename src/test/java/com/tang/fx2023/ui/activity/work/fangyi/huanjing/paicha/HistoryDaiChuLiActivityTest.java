package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryDaiChuLiActivityTest {

    /** A failed item left for later is handled on the spot with a photo and leaves the pending list. */
    @Test
    public void pendingItemIsHandled() {
        String mark = "货架积灰" + System.nanoTime();
        post("MainDutyCheckTb/saveData", "shengchan01", "{\"photoPath\":\"/upload/ad/splash.png\",\"mainDutyCheckDetailDtoList\":[{\"checkMouldId\":\"m1\","
                + "\"checkMouldDetailId\":\"m1-2\",\"judgeType\":\"1\",\"isHandle\":false,\"content\":\"" + mark + "\"}]}");
        loginAs("shengchan01");
        Activity form = start(MeiRiPaiChaActivity.class);
        tap(form, R.id.fx_history_btn);
        Activity pending = next(form);
        waitForText(pending, mark);
        ViewGroup rows = pending.findViewById(R.id.recycler_view);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView edit = rows.getChildAt(i).findViewById(R.id.question_edit);
            row = edit != null && mark.equals(edit.getText().toString()) ? rows.getChildAt(i) : row;
        }
        row.findViewById(R.id.chu_li_1).performClick();
        row.findViewById(R.id.question_pic).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(pending, "从相册选择");
        Intent gallery = shadowOf(pending).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(new File(System.getProperty("basedir", "."), "stubs/server/files/ad/splash.png")));
        shadowOf(pending).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        waitForLoading("the photo to be uploaded");
        tap(pending, R.id.submit_btn);
        waitFor("the item to leave the pending list", () -> !shows(pending, mark));
        assertFalse(post("MainDutyCheckTb/selectUnCheckList", "shengchan01", "{}").toString().contains(mark));
    }
}
