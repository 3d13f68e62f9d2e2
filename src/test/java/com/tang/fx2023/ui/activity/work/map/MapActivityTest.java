package com.tang.fx2023.ui.activity.work.map;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MapActivityTest {

    /**
     * The supervisor's 食安地图 icon (JG:11) opens the map. Its units load only after AMap reports a
     * location and the camera stops over it; under Robolectric the map neither locates nor draws
     * (its visible region is empty), so no unit card shows and none can be opened.
     */
    @Test
    public void supervisorOpensFoodSafetyMap() {
        Activity main = mainAs("jianguan01");
        tapText(main, "食安地图");
        Activity map = next(main);
        assertEquals(MapActivity.class, map.getClass());
        waitForText(map, "食安地图");
    }
}
