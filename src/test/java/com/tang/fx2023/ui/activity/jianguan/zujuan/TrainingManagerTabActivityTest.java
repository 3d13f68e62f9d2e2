/*
 * Checks the supervisor's management menu as jianguan01. It first confirms all five tile labels
 * show, then clicks each tile in adapter order and compares the class each click starts with the
 * parallel array of screens. Last, it clicks the history tile again and follows it into the list
 * to see a seeded training.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.jianguan.zujuan.ZuJuanKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainingManagerTabActivityTest {

    /** The supervisor's menu: its tiles 0..4 open the training, paper, exam and proctoring screens with their rights. */
    @Test
    public void tilesOpenTheManagementScreens() {
        loginAs("jianguan01");
        Activity menu = start(TrainingManagerTabActivity.class);
        for (String tile : new String[]{"云课堂", "云课堂历史", "发起考试", "监考记录", "数据分析"}) {
            assertTrue(tile, shows(menu, tile));
        }
        // The array's order must match adapter positions 0..4; reordering either side fails the
        // class check at that index.
        Class<?>[] screens = {TrainingManagerInitiateActivity.class, TrainingManagerListActivity.class,
                ExamManagerPaperListActivity.class, ExamManagerExamListActivity.class, ExamManagerProctorListActivity.class};
        RecyclerView tiles = menu.findViewById(R.id.trainingManagerTabUI_baseRecyclerView);
        for (int i = 0; i < screens.length; i++) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // so all five tiles must be on screen.
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity takes the intent off the queue, so each turn sees only the
            // one its own click started.
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Only the history tile at index 1 is checked for isCloudClass; the false default
            // makes a missing extra fail.
            if (i == 1) {
                assertTrue(opened.getBooleanExtra("isCloudClass", false));
            }
        }
        // the training history it opens lists the supervisor's trainings from the stand-in
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForText(next(menu), "冷链食品安全培训");
    }
}
