package com.tang.fx2023.ui.activity.jucanbaobei;

import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class SiYuanMapActivityTest {

    /**
     * The four-member map follows the phone's fix; when the camera settles there the screen asks for the task shops
     * inside the map's visible region and counts them: the two task shops around the fix.
     */
    @Test
    public void mapCountsTheTaskShopsInView() {
        phoneAt(31.8205, 117.2205);
        loginAs("siyuan01");
        SiYuanMapActivity map = start(SiYuanMapActivity.class);
        waitForText(map, "四员地图");
        waitFor("the shops in view counted", () -> "2".equals(((TextView) map.findViewById(R.id.text1)).getText().toString()));
    }
}
