package com.tang.fx2023.ui.activity.work.map;

import android.app.Activity;

import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.net.AppInfo;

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
     * The supervisor's 食安地图 icon (JG:11) opens the map. The phone's fix is next to the seeded
     * units; the map geocodes the user's area (the AMap stand-in's route), the camera stops there
     * and the units inside the visible region come as cards.
     */
    @Test
    public void supervisorOpensFoodSafetyMap() {
        phoneAt(31.8205, 117.2205);
        Activity main = mainAs("jianguan01");
        tapText(main, "食安地图");
        Activity map = next(main);
        assertEquals(MapActivity.class, map.getClass());
        waitForText(map, "城关小厨餐厅");
    }

    /** A user whose profile has no area and no coordinates gets the map at the phone's fix. */
    @Test
    public void userWithoutAreaOrCoordinatesSeesUnitsAroundTheFix() {
        phoneAt(31.8205, 117.2205);
        Activity main = mainAs("jianguan01");
        UserInfoEntity user = AppInfo.getInstance().getUserInfoEntity();
        user.Area = "";
        user.lat = "";
        user.lng = "";
        tapText(main, "食安地图");
        waitForText(next(main), "城关小厨餐厅");
    }
}
