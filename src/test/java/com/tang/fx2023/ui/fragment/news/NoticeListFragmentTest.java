/*
 * Robolectric test that logs in, opens the news tab on the main screen, and taps the exposure tab
 * and one seeded notice. It then waits on the screen that opens for its heading and its content.
 */
package com.tang.fx2023.ui.fragment.news;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class NoticeListFragmentTest {

    /** News tab → 曝光台: the exposure notice from the stand-in opens with its content. */
    @Test
    public void exposureNoticeDetail() {
        loginAs("unit01");
        Activity main = start(MainActivity.class);
        tap(main, R.id.btn_5);
        tapText(main, "曝光台");
        tapText(main, "曝光：某餐厅后厨卫生不合格");
        // The detail is the activity the tap started, taken from the main screen.
        Activity detail = next(main);
        waitForText(detail, "曝光台");
        waitForText(detail, "已责令整改");
    }
}
