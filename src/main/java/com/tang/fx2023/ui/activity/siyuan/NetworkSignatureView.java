package com.tang.fx2023.ui.activity.siyuan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: records the finger strokes drawn on it and hands them out as a bitmap. Until
 * something is drawn, getSignatureBitmap() answers null.
 */
public class NetworkSignatureView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean signed;

    public NetworkSignatureView(Context context) {
        this(context, null);
    }

    public NetworkSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                signed = true;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /**
     * The strokes on a white ground at the pad's size, or null when nothing was drawn.
     */
    public Bitmap getSignatureBitmap() {
        if (!signed) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * The signature scaled to 384 pixels wide, or null when nothing was drawn.
     */
    public Bitmap getSignatureBitmap384() {
        Bitmap bitmap = getSignatureBitmap();
        if (bitmap == null) {
            return null;
        }
        int height = Math.max(1, bitmap.getHeight() * 384 / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, 384, height, true);
    }
}
