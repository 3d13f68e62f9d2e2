/*
 * Keeps a list of face boxes and draws each non-null rectangle as an outline in the colour stored
 * with it. DrawHelper.draw clears the list and refills it for each frame. Both changes call
 * postInvalidate, and the list is a CopyOnWriteArrayList, so updates can come from a non-UI thread
 * while onDraw iterates over a stable snapshot.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Overlay on the camera preview that draws the face boxes DrawHelper gives it.
 */
public class FaceRectView extends View {

    private final List<DrawInfo> drawInfoList = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FaceRectView(Context context) {
        this(context, null);
    }

    public FaceRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Outline width is 2 dp in pixels.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void addFaceInfo(List<DrawInfo> faceInfoList) {
        // Appends rather than replaces, so callers clear first or boxes from earlier frames stay
        // on screen.
        drawInfoList.addAll(faceInfoList);
        postInvalidate();
    }

    public void clearFaceInfo() {
        drawInfoList.clear();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawInfo info : drawInfoList) {
            // Entries without a rectangle are skipped instead of drawn.
            if (info.rect != null) {
                // One paint is reused, so its colour is set again for every box.
                paint.setColor(info.color);
                canvas.drawRect(info.rect, paint);
            }
        }
    }
}
