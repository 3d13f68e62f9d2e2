package com.tang.fx2023.ui.activity.work.map;

import android.app.Activity;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.tang.fx2023.R;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.net.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** Leaving the map while the units of a newly dragged-to region are still loading. */
    @Test
    public void leavingWhileUnitsLoad() {
        phoneAt(31.8205, 117.2205);
        Activity main = mainAs("jianguan01");
        tapText(main, "食安地图");
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible();
        MapActivity map = controller.get();
        waitForText(map, "城关小厨餐厅");
        ((MapView) map.findViewById(R.id.mapLocAct_mapView)).getMap()
                .moveCamera(CameraUpdateFactory.newLatLng(new LatLng(31.85, 117.25)));
        map.onCameraChangeFinish(null);
        // an exception on the main thread would end the app (Rx hands it to the thread's handler)
        Thread phone = Thread.currentThread();
        Thread.UncaughtExceptionHandler dies = phone.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        phone.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            controller.pause().stop().destroy();
            waitForAnswers();
        } finally {
            phone.setUncaughtExceptionHandler(dies);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
