/*
 * Four tests of the map picker ChooseLocationActivity, each logged in as unit01. Location
 * permission is simulated: either the test grants the names the screen requests and hands back
 * matching results, or it hands back denials. phoneAt sets a simulated GPS fix that the screen
 * centres on. The tests cover the path from asking for permission to saving an address, the
 * settings link after a refusal, re-measuring distances after a drag, and moving the first fix to
 * the nearest listed place.
 */
package com.tang.fx2023.ui.activity.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseLocationActivityTest {

    /**
     * A user who has not yet allowed location opens the map from the new address's area row, allows it when asked,
     * and sees no refusal; the picked place fills the area and the saved address is listed.
     */
    @Test
    public void allowedLocationShowsTheMapAndThePickedPlaceIsSaved() {
        loginAs("unit01");
        phoneAt(31.8205, 117.2205);
        // phoneAt grants location, so these permissions are denied again afterwards; the GPS fix
        // stays set and the screen must still ask.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity list = start(AddressManageActivity.class);
        tap(list, R.id.submit_btn);
        Activity add = next(list);
        type(add, R.id.name_et, "李老师");
        type(add, R.id.phone_et, "13800000015");
        // Tapping the area row opens the map screen, and next(add) opens that screen from its
        // intent.
        tap(add, R.id.area_ly);
        Activity map = next(add);

        // the phone asks once and the user allows both
        Intent asked = shadowOf(map).getNextStartedActivityForResult().intent;
        // The permission request arrives as an activity started for a result, and its intent names
        // what the screen asked for, so the test grants exactly those.
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The grant is applied to the application first so later permission checks see it, then
        // the results are handed back: two GRANTED values, one per requested name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(map).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        // The place name appears only after the places around the fix have loaded.
        waitForText(map, "城关小厨餐厅");
        assertFalse(screen(map), shows(map, "拒绝权限"));

        tapText(map, "城关小厨餐厅");
        // Robolectric does not pass the map screen's result back to the add screen by itself, so
        // the test hands over the map screen's result code and intent, with an intent for
        // ChooseLocationActivity as the request.
        shadowOf(add).receiveResult(new Intent(add, ChooseLocationActivity.class),
                shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The area row now shows the district of the picked place.
        waitForText(add, "城关区");
        type(add, R.id.detail_address_et, "学府路5号食堂后门");
        tap(add, R.id.submit_btn);
        waitFor("the add screen closed", add::isFinishing);
        waitForText(list, "学府路5号食堂后门");
    }

    /** Location was refused for good: 去设置 opens the app's own settings page, where it can be granted. */
    @Test
    public void refusedLocationPermissionLeadsToTheAppSettings() {
        loginAs("unit01");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Started directly, without the address screens, since only the refusal path is tested.
        Activity map = start(ChooseLocationActivity.class);
        Intent asked = shadowOf(map).getNextStartedActivityForResult().intent;
        // Both names are answered DENIED, which leads to the refusal prompt with 去设置.
        shadowOf(map).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                        asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        tapText(map, "去设置");
        Intent settings = shadowOf(map).getNextStartedActivity();
        // The settings intent must open the details page for this app's own package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + map.getPackageName(), settings.getDataString());
    }

    /** A map dragged north-east, nearer 康宁大药房, lists it first: distances are from the new centre. */
    @Test
    public void draggedMapMeasuresFromItsNewCentre() {
        loginAs("unit01");
        phoneAt(31.8205, 117.2205);
        Activity map = start(ChooseLocationActivity.class);
        MapView view = map.findViewById(R.id.map);
        // The exact comparison waits until the camera rests on the first listed place at 31.821
        // rather than on the fix at 31.8205.
        waitFor("the map on the first place", () -> view.getMap().getCameraPosition().target.latitude == 31.821);
        // Projects a point north-east of the first place to screen pixels; dragging it to the
        // view's centre moves the map so that point lies under the centre.
        Point from = view.getMap().getProjection().toScreenLocation(new LatLng(31.8222, 117.2222));
        long down = SystemClock.uptimeMillis();
        // The three events share one down time and are 10 ms apart, so they form a single drag
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        RecyclerView rows = map.findViewById(R.id.show_recycle);
        // Passes only once the first row's name is 康宁大药房, meaning the rows were re-sorted by
        // distance from the new centre.
        waitFor("康宁大药房 first", () -> rows.getChildCount() > 0
                && "康宁大药房".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText()));
    }

    /** A phone by 城关农贸市场, far from the other units: the map goes to the nearest place the city's search lists. */
    @Test
    public void firstFixGoesToTheNearestPlace() {
        loginAs("unit01");
        phoneAt(31.8012, 117.2512);
        Activity map = start(ChooseLocationActivity.class);
        MapView view = map.findViewById(R.id.map);
        // Waits until the camera leaves the fix's latitude, which means it has moved to a listed
        // place.
        waitFor("the map on a place", () -> view.getMap().getCameraPosition().target.latitude != 31.8012);
        // The fix at 31.8012 lies 0.0002 degrees of latitude from the place at 31.801, and the
        // camera must land on that place exactly.
        assertEquals(31.801, view.getMap().getCameraPosition().target.latitude, 1e-9);
    }
}
