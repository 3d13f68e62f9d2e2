package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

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
}
