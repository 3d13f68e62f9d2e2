package com.tang.fx2023.ui.activity.work.map;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.8205);
        fix.setLongitude(117.2205);
        fix.setTime(System.currentTimeMillis());
        LocationManager phone = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(phone).simulateLocation(fix);
        Activity main = mainAs("jianguan01");
        tapText(main, "食安地图");
        Activity map = next(main);
        assertEquals(MapActivity.class, map.getClass());
        waitForText(map, "城关小厨餐厅");
    }
}
