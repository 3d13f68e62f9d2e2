/*
 * Robolectric tests of the equipment editor for tezhong01. One loads record EA1 and polls the
 * first grid cell until its drawable is taller than it is wide. The other loads EA2, deletes it
 * through the right-hand button and its confirm dialog, and checks that the archive list no longer
 * names it.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class EditSpecailDangAnActivityTest {

    /** The editor shows the record's stored device photo (a server path: 90 x 160), not the square placeholder. */
    @Test
    public void editorShowsTheStoredPhoto() {
        loginAs("tezhong01");
        Activity edit = start(EditSpecailDangAnActivity.class, "ID", "EA1");
        waitForText(edit, "TZ-DT-001");
        RecyclerView grid = edit.findViewById(R.id.recycler_view);
        waitFor("the stored photo", () -> {
            // Reads the first cell only once the grid holds more than one child, and yields null
            // before that so the poll keeps waiting.
            ImageView photo = grid.getChildCount() > 1 ? grid.getChildAt(0).findViewById(R.id.idea_back_image) : null;
            Drawable d = photo == null ? null : photo.getDrawable();
            // For the 90 x 160 photo, 160 > 90 holds, while a square placeholder has equal sides
            // and fails.
            return d != null && d.getIntrinsicHeight() > d.getIntrinsicWidth();
        });
    }

    /** The editor loads a stored record; 删除 and 确定 remove it from the unit's archive. */
    @Test
    public void unitDeletesAnEquipmentRecord() {
        loginAs("tezhong01");
        Activity edit = start(EditSpecailDangAnActivity.class, "ID", "EA2");
        waitForText(edit, "TZ-GL-002");
        tap(edit, R.id.include_right_text);
        tapText(edit, "确定");
        waitFor("the editor to close after the delete", edit::isFinishing);
        // A plain substring check on the raw response: any field holding the number would count as
        // still present.
        assertFalse(post("getEquipmentArchivesList?DeptId=1003", "tezhong01", "{}").toString().contains("TZ-GL-002"));
    }
}
