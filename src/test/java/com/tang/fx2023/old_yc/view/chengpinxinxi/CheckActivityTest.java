/*
 * Covers the finished-product check screen for CP1001 in dept 1001 as unit01. The first test posts
 * a passed check with a photo to the backend, then opens the screen and waits for the 合格 button
 * and the photo. The second builds the bottom check list itself through CheckPresenter. It then
 * flips one row's radio group to see that row's bean change.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.old_yc.model.CheckBean;
import com.tang.fx2023.old_yc.presenter.CheckPresenter;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    /** A passed lab check with a photo (sent as the check form sends it) reads 合格 in its view, and its photo opens. */
    @Test
    public void passedCheckShowsItsPhoto() throws Exception {
        OldYcTests.loginUnit();
        // The body sets checkState 3 with a 合格 verdict and a three-byte photo. NO_WRAP keeps the
        // Base64 on one line, so it fits inside the JSON string.
        ScreenKit.post("UpdateAppLabFinishedProductInfo", backend.BackendStandIn.tokenFor("unit01"),
                "{\"fid\":\"CP1001\",\"checkState\":\"3\",\"checkVerdict\":\"合格\",\"checkDate\":\"2026-12-15 10:00:00\",\"mouldId\":\"[LM1]\","
                        + "\"checkPhoto\":\"" + Base64.encodeToString(new byte[]{1, 2, 3}, Base64.NO_WRAP) + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class).putExtra("FID", "CP1001").putExtra("depId", "1001");
        CheckActivity view = Robolectric.buildActivity(CheckActivity.class, intent).setup().get();
        // The verdict arrives from the server, so the 合格 button is polled until it is checked.
        OldYcTests.await(() -> ((RadioButton) view.findViewById(R.id.rg_check_result).findViewById(R.id.rb_check_hg)).isChecked());
        assertTrue(view.findViewById(R.id.iv_photo).isShown());
        ScreenKit.tap(view.findViewById(R.id.iv_photo));
        // Tapping the photo must start PhotoViewActivity.
        OldYcTests.next(view, PhotoViewActivity.class);
    }

    /** A check row whose 不合格 is picked is marked failed, 0 (it was marked 1, as 合格). */
    @Test
    public void failedRowIsMarkedFailed() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class).putExtra("FID", "CP1001").putExtra("depId", "1001");
        CheckActivity view = Robolectric.buildActivity(CheckActivity.class, intent).setup().get();
        // The row starts marked 1, so a 0 afterwards can only come from the radio change.
        CheckBean row = new CheckBean("", "外观", "", 1, "色泽正常", "1");
        RecyclerView rv = view.findViewById(R.id.rv_check_bottom);
        // The list is a mutable copy because List.of is immutable and the adapter holds the list
        // it is given.
        new CheckPresenter(view).initCheckBottomAdapter(new ArrayList<>(List.of(row)), rv, view);
        // Measuring and laying out at 720x1000 makes the RecyclerView create its row views;
        // without this, getChildAt(0) would have nothing to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1000);
        ((RadioGroup) rv.getChildAt(0).findViewById(R.id.rg_check_result)).check(R.id.rb_check_bhg);
        // The radio change writes through to the same bean object the test holds.
        assertEquals(0, row.getCheckHG());
    }
}
