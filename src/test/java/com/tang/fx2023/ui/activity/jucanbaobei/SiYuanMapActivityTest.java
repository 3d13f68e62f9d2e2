package com.tang.fx2023.ui.activity.jucanbaobei;

import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class SiYuanMapActivityTest {

    /**
     * The four-member map opens without a location fix (no fix ever comes, so nothing moves the camera). When the
     * camera settles (the map's own callback, played here) the screen asks for the task shops inside the map's
     * visible region and counts them. The map draws nothing under Robolectric, so its region holds no shop: the
     * counts come back 0 (all, inspected, not inspected).
     */
    @Test
    public void mapCountsTheTaskShopsInView() {
        loginAs("siyuan01");
        SiYuanMapActivity map = start(SiYuanMapActivity.class);
        waitForText(map, "四员地图");
        map.onCameraChangeFinish(new CameraPosition(new LatLng(31.82, 117.22), 14, 0, 0));
        waitFor("the shops in view counted", () -> "0".equals(((TextView) map.findViewById(R.id.text1)).getText().toString()));
    }
}
