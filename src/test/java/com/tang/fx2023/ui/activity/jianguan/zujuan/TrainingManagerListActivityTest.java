package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.jianguan.zujuan.ZuJuanKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TrainingManagerListActivityTest {

    /** The trainings the supervisor initiated list with their days. */
    @Test
    public void initiatedTrainingsList() {
        loginAs("jianguan01");
        Activity trainings = start(TrainingManagerListActivity.class, "isCloudClass", true);
        waitForText(trainings, "食品安全法规解读");
        waitForText(trainings, "2026-12-14");
    }

    /** A saved training is confirmed (it shows as initiated) and another is deleted, in the list and in the store. */
    @Test
    public void savedTrainingConfirmedAnotherDeleted() {
        loginAs("jianguan01");
        Activity trainings = start(TrainingManagerListActivity.class, "isCloudClass", true);
        tapInRow(trainings, "冷链食品安全培训", R.id.trainingManagerItem_btn02);
        waitForText(trainings, "已发起");
        assertEquals("1", find(records("GetInitiateTrainingInfoList"), "id", "7003").get("state").getAsString());
        tapInRow(trainings, "旧版卫生规范培训", R.id.trainingManagerItem_deleteBtn);
        waitFor("the deleted training to leave the list", () -> !shows(trainings, "旧版卫生规范培训"));
        assertNull(find(records("GetInitiateTrainingInfoList"), "id", "7004"));
    }
}
