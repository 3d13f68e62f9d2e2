package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class JianChaJiLuActivityTest {

    /** The unit's inspection records: on-site rows open the on-site detail, video rows the video detail; a passed check asks for no feedback. */
    @Test
    public void recordsOpenTheirDetails() {
        loginAs("unit01");
        Activity records = start(JianChaJiLuActivity.class);
        tapLast(records, "现场巡查");
        waitForText(next(records), "检查人：王检查");
        tapLast(records, "视频巡查");
        waitForText(next(records), "巡查人：赵视频");
        tapText(records, "巡查结果：基本合格");
        Activity passed = next(records);
        waitForText(passed, "基本合格");
        assertFalse("a passed check asks for no feedback", passed.findViewById(R.id.submit_btn).isShown());
    }

    /** Taps the last row showing the text: the seeded records are the oldest (checks other tests save come first). */
    private static void tapLast(Activity records, String text) {
        waitForText(records, text);
        ArrayList<View> found = new ArrayList<>();
        records.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        ScreenKit.tap(found.get(found.size() - 1));
        ScreenKit.waitForAnswers();
    }
}
