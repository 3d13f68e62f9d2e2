package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class JianChaJiLuActivityTest {

    /** The unit's inspection records: on-site rows open the on-site detail, video rows the video detail; a passed check asks for no feedback. */
    @Test
    public void recordsOpenTheirDetails() {
        loginAs("unit01");
        Activity records = start(JianChaJiLuActivity.class);
        tapText(records, "现场巡查");
        waitForText(next(records), "检查人：王检查");
        tapText(records, "视频巡查");
        waitForText(next(records), "巡查人：赵视频");
        tapText(records, "巡查结果：基本合格");
        Activity passed = next(records);
        waitForText(passed, "基本合格");
        assertFalse("a passed check asks for no feedback", passed.findViewById(R.id.submit_btn).isShown());
    }
}
