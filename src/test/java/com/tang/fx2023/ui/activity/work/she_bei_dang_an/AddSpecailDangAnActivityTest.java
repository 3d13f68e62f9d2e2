/*
 * Robolectric tests of the equipment archive form for tezhong01. The first opens the form from the
 * list's right-hand button and fills text fields. It picks a type and the next inspection day in
 * dialogs, adds one photo to each grid and submits. It then polls the archive endpoint for the
 * stored record, reopens it from a fresh list and checks the unfolded basic info. The second test
 * adds one photo to each grid, opens the second grid's photo in the viewer and deletes it there.
 * It then checks that only that grid lost an item.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AddSpecailDangAnActivityTest {

    /** 新增 on the archive list stores an equipment record with its type, next inspection day, device and licence photos; it opens from the list. */
    @Test
    public void unitAddsAnEquipmentRecord() {
        // The nanoTime suffix keeps the number unique between runs, so the contains checks cannot
        // match an older record.
        String mark = "TZ-GL-" + System.nanoTime();
        loginAs("tezhong01");
        Activity list = start(SpecailDangAnListActivity.class);
        tap(list, R.id.include_right_text);
        Activity add = next(list);
        type(add, R.id.bian_hao_et, mark);
        type(add, R.id.ming_cheng_et, "燃气锅炉");
        pick(add, R.id.lei_xing_ly, "确认");
        type(add, R.id.pin_pai_et, "力聚");
        pick(add, R.id.next_jian_yan_time_ly, "确定");
        // Keeps whatever date the picker filled in, since it depends on today, to compare it with
        // the detail screen later.
        String next = ((TextView) add.findViewById(R.id.next_jian_yan_time_text)).getText().toString();
        type(add, R.id.gong_ying_shang_et, "城关锅炉公司");
        type(add, R.id.lian_xi_dian_hua_et, "13800000123");
        pickGridPhoto(add, R.id.recycler_view_2);
        pickGridPhoto(add, R.id.recycler_view);
        tap(add, R.id.submit_btn);
        // The expected fragment relies on the server writing EquipNo, EquipName and EquipType next
        // to each other in that order.
        waitFor("the record to be stored", () -> post("getEquipmentArchivesList?DeptId=1003", "tezhong01", "{}").toString()
                .contains("\"EquipNo\":\"" + mark + "\",\"EquipName\":\"燃气锅炉\",\"EquipType\":\"2\""));
        Activity again = start(SpecailDangAnListActivity.class);
        tapText(again, "设备编号:" + mark);
        Activity detail = next(again);
        tap(detail, R.id.ly_1);
        waitForText(detail, "未注册");
        waitForText(detail, "锅炉");
        waitForText(detail, next);
    }

    /** A photo of the second grid, opened and deleted in the viewer, leaves that grid; the first keeps its own. */
    @Test
    public void viewerDeletesFromTheGridItWasOpenedFrom() {
        loginAs("tezhong01");
        Activity add = start(AddSpecailDangAnActivity.class);
        pickGridPhoto(add, R.id.recycler_view);
        pickGridPhoto(add, R.id.recycler_view_2);
        RecyclerView first = add.findViewById(R.id.recycler_view);
        RecyclerView second = add.findViewById(R.id.recycler_view_2);
        // Tapping the second grid's first cell should start the photo viewer, whose intent is read
        // next.
        tap(second.getChildAt(0));
        // the phone hands the viewer its own copy of the photos, as a parcelled intent does
        Intent shown = shadowOf(add).getNextStartedActivity();
        // Replaces the DATA list with a fresh copy, so the viewer no longer shares the list object
        // with the form. A delete can then only reach the form's grid through the viewer's own
        // result, not through shared memory.
        shown.putParcelableArrayListExtra("DATA", new ArrayList<Uri>(shown.getParcelableArrayListExtra("DATA")));
        // The viewer is built by hand from the captured intent, since the shadow only records the
        // start.
        Activity viewer = Robolectric.buildActivity(CirclePhotoPlayerActivity.class, shown).setup().visible().get();
        tap(viewer, R.id.include_right_text);
        idle();
        // The first grid, untouched, still counts 2 items, while the second counts 1 after the
        // delete.
        assertEquals(2, first.getAdapter().getItemCount());
        assertEquals(1, second.getAdapter().getItemCount());
    }
}
