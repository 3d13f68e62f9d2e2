// Stand-in for AMap 3D map (com.amap.api.maps.MapView): the served 3dmap jar draws through its native library, which
// does not load here. This view holds an AMap and draws its overlays on a plain ground (lines, circles, markers at
// their projected pixels and the location dot); a drag moves the camera, a tap on a marker goes to the marker click
// listener, any other tap to the map click listener, and every touch to the map touch listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private boolean dragged;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        map = new AMap(this);
        // This stub detects only drags and taps, with no pinch zoom, so the zoom gestures switch
        // has no effect. The SDK's view zooms on a pinch.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
                if (!map.getUiSettings().scrollGestures) return false;
                dragged = true;
                map.scrollBy(dx, dy, false);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapped(e.getX(), e.getY());
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /**
     * This stub leaves these lifecycle calls empty, all except onDestroy. The SDK's MapView uses
     * them to create, resume, pause and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.stop();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    /** Like the SDK's surface, the map takes all the room it is given, also for wrap_content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) post(map::mapLoaded);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.mapTouchListener != null) map.mapTouchListener.onTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) dragged = false;
        gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dragged) {
            dragged = false;
            map.cameraChanged(true);
        }
        return true;
    }

    private void tapped(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = map.markers;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            float[] box = box(marker, projection);
            if (box != null && x >= box[0] && x <= box[2] && y >= box[1] && y <= box[3]) {
                if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(marker)) {
                    map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        if (map.mapClickListener != null) map.mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }

    /** Left, top, right, bottom of a marker's picture in view pixels (null: nothing to show). */
    private float[] box(Marker marker, Projection projection) {
        BitmapDescriptor icon = marker.getIcon();
        if (icon == null || icon.getBitmap() == null) return null;
        float px;
        float py;
        if (marker.isFixedOnScreen()) {
            px = marker.getPixelX();
            py = marker.getPixelY();
        } else if (marker.getPosition() != null) {
            Point p = projection.toScreenLocation(marker.getPosition());
            px = p.x;
            py = p.y;
        } else {
            return null;
        }
        float left = px - icon.getWidth() * marker.getAnchorU();
        float top = py - icon.getHeight() * marker.getAnchorV();
        return new float[]{left, top, left + icon.getWidth(), top + icon.getHeight()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        Projection projection = map.getProjection();
        float metresPerPixel = metresPerPixel(projection);
        for (Circle circle : map.circles) {
            Point c = projection.toScreenLocation(circle.getOptions().getCenter());
            float r = (float) (circle.getOptions().getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getOptions().getFillColor());
            canvas.drawCircle(c.x, c.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getOptions().getStrokeWidth());
            paint.setColor(circle.getOptions().getStrokeColor());
            canvas.drawCircle(c.x, c.y, r, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            if (line.isRemoved()) continue;
            paint.setColor(line.getOptions().getColor());
            paint.setStrokeWidth(line.getOptions().getWidth());
            Point prev = null;
            for (LatLng p : line.getOptions().getPoints()) {
                Point at = projection.toScreenLocation(p);
                if (prev != null) canvas.drawLine(prev.x, prev.y, at.x, at.y, paint);
                prev = at;
            }
        }
        for (Marker marker : map.markers) {
            float[] box = box(marker, projection);
            if (box != null) canvas.drawBitmap(marker.getIcon().getBitmap(), box[0], box[1], null);
        }
        if (map.myLocation != null && map.getMyLocationStyle().isMyLocationShowing()) {
            Point at = projection.toScreenLocation(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            BitmapDescriptor icon = map.getMyLocationStyle().getMyLocationIcon();
            Bitmap bitmap = icon == null ? null : icon.getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, at.x - bitmap.getWidth() / 2f, at.y - bitmap.getHeight() / 2f, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(at.x, at.y, 10 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    private float metresPerPixel(Projection projection) {
        LatLng a = projection.fromScreenLocation(new Point(0, getHeight() / 2));
        LatLng b = projection.fromScreenLocation(new Point(Math.max(1, getWidth()), getHeight() / 2));
        return Math.max(1e-6f, AMapUtils.calculateLineDistance(a, b) / Math.max(1, getWidth()));
    }
}
