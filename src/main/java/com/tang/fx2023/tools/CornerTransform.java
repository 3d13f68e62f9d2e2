/*
 * Glide transformation that centre-crops the image to the requested size, then fills a
 * rounded-rectangle path with it. Each corner not marked in setExceptCorner is rounded by radius,
 * and the area outside the curve is left transparent. The radius and the four flags form one key,
 * which equality, hashing and the disk cache key all use, so Glide caches results separately for
 * each setting.
 */
package com.tang.fx2023.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops and rounds the corners of a Glide bitmap; setExceptCorner keeps chosen corners square.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.tang.fx2023.tools.CornerTransform";

    private final float radius;
    /**
     * The flags are part of the cache key, so set them before the transform is handed to Glide.
     */
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 with alpha so the cut-away corners can be transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // addRoundRect takes x,y radius pairs clockwise from the top-left: top-left, top-right,
        // bottom-right, bottom-left. That is why the bottom-right flag comes before the
        // bottom-left one here.
        float[] radii = {
                exceptLeftTop ? 0 : radius, exceptLeftTop ? 0 : radius,
                exceptRightTop ? 0 : radius, exceptRightTop ? 0 : radius,
                exceptRightBottom ? 0 : radius, exceptRightBottom ? 0 : radius,
                exceptLeftBottom ? 0 : radius, exceptLeftBottom ? 0 : radius};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    private String key() {
        // E.g. radius 10 with no exceptions gives the ID followed by 10.0falsefalsefalsefalse.
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Same key as equals, so transforms that are equal in memory also share disk cache
        // entries.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
