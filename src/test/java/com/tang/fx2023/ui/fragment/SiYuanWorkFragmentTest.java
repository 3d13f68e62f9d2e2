package com.tang.fx2023.ui.fragment;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class SiYuanWorkFragmentTest {

    /** A four-member user (purview 8) gets the four-member work page on the work tab; its tasks come from the store. */
    @Test
    public void fourMemberLandsOnSiYuanWork() {
        Activity main = mainAs("siyuan01");
        tap(main, R.id.btn_3);
        tapText(main, "我的巡查");
        waitForText(next(main), "上级交办任务（3家）");
    }
}
