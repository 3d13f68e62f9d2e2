package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ZaiGangListActivityTest {

    /** This month's on-duty checks list; a row opens the worker's day with its checks. */
    @Test
    public void unitOpensAWorkersDay() {
        loginAs("tezhong01");
        Activity list = start(ZaiGangListActivity.class, "depId", "1003");
        // no 新增 in the header: the list adds nothing
        assertEquals(View.GONE, list.findViewById(R.id.include_right_text).getVisibility());
        tapText(list, "孙维保");
        Activity detail = next(list);
        waitForText(detail, "电梯维保岗");
        // the seeded check's clock; before 08:00:12 (China time) the stand-in dates it at its own start
        if (new SimpleDateFormat("HH:mm:ss").format(new Date()).compareTo("08:00:12") >= 0) {
            waitForText(detail, "08:00:12");
        }
        waitForText(detail, "在岗");
    }
}
