// Stand-in for AMap 3D map (com.amap.api.maps.AMap): the served 3dmap jar draws through its native library, which
// does not load here. This map keeps the camera, markers, lines and circles that MapView draws, answers camera moves
// with the camera listener (change, then change-finish on the main thread) and shows the phone's location: with
// setMyLocationEnabled(true) it asks the phone's LocationManager (last known fix and updates of every enabled
// provider), hands each fix to OnMyLocationChangeListener and moves the camera there for the following styles (1-4).
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    final List<Circle> circles = new CopyOnWriteArrayList<>();
    /** AMap's own default view: Beijing at zoom 10. */
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private float minZoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean located;
    Location myLocation;
    private OnMyLocationChangeListener myLocationListener;
    private OnCameraChangeListener cameraListener;
    OnMapClickListener mapClickListener;
    OnMapTouchListener mapTouchListener;
    OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private boolean loaded;

    final Marker.Host host = new Marker.Host() {
        @Override
        public void redraw() {
            view.postInvalidate();
        }

        @Override
        public void remove(Marker marker) {
            markers.remove(marker);
            view.postInvalidate();
        }
    };

    private final LocationListener phoneListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            located(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    AMap(MapView view) {
        this.view = view;
        this.context = view.getContext();
        BitmapDescriptorFactory.init(context);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), context.getResources().getDisplayMetrics().density);
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = Math.max(MIN_ZOOM, zoom);
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = Math.min(MAX_ZOOM, zoom);
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public void moveCamera(CameraUpdate update) {
        move(update.change.apply(this, camera), null);
    }

    /**
     * In this stub every animateCamera moves the camera at once. The SDK's animateCamera instead
     * glides to the new position.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        move(update.change.apply(this, camera), callback);
    }

    /**
     * durationMs is ignored here: the move is instant and onFinish is posted right after it. The
     * SDK animates for that long and only then finishes.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        move(update.change.apply(this, camera), callback);
    }

    private void move(CameraPosition to, CancelableCallback callback) {
        camera = new CameraPosition(to.target, Math.max(minZoom, Math.min(maxZoom, to.zoom)), to.tilt, to.bearing);
        cameraChanged(true);
        if (callback != null) main.post(callback::onFinish);
    }

    /** Tells the camera listener (the one set when the message runs) that the camera moved, and, if done, stopped. */
    void cameraChanged(boolean finished) {
        final CameraPosition at = camera;
        view.postInvalidate();
        main.post(() -> {
            if (cameraListener == null) return;
            cameraListener.onCameraChange(at);
            if (finished) cameraListener.onCameraChangeFinish(at);
        });
    }

    /** Moves the camera target by view pixels (a drag on the map). */
    void scrollBy(float dx, float dy, boolean finished) {
        android.graphics.Point centre = new android.graphics.Point(
                Math.round(view.getWidth() / 2f + dx), Math.round(view.getHeight() / 2f + dy));
        camera = new CameraPosition(getProjection().fromScreenLocation(centre), camera.zoom, camera.tilt, camera.bearing);
        cameraChanged(finished);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    /**
     * This stub returns every added marker, including those outside the view, whereas the SDK
     * returns only the markers within the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new java.util.ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(host, options);
        polylines.add(line);
        view.postInvalidate();
        return line;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(host, options);
        circles.add(circle);
        view.postInvalidate();
        return circle;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
        view.postInvalidate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        if (!enabled) {
            manager.removeUpdates(phoneListener);
            return;
        }
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            try {
                manager.requestLocationUpdates(provider, myLocationStyle.getInterval(), 0f, phoneListener, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: this one gives no fix
            }
        }
        if (last != null) {
            final Location first = last;
            main.post(() -> located(first));
        }
    }

    private void located(Location location) {
        if (!myLocationEnabled || location == null) return;
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        boolean follow = type == MyLocationStyle.LOCATION_TYPE_LOCATE ? !located
                : type >= MyLocationStyle.LOCATION_TYPE_FOLLOW && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        located = true;
        if (follow) {
            camera = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom, camera.tilt, camera.bearing);
            cameraChanged(true);
        }
        view.postInvalidate();
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
    }

    void stop() {
        setMyLocationEnabled(false);
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (view.getWidth() > 0) main.post(this::mapLoaded);
    }

    /** The first time the view has its size: the map counts as loaded. */
    void mapLoaded() {
        if (loaded || mapLoadedListener == null || view.getWidth() == 0) return;
        loaded = true;
        mapLoadedListener.onMapLoaded();
    }
}
