// Stand-in for ArcSoft image util (com.arcsoft.imageutil.ArcSoftImageUtil): aligns bitmaps (width to 4, height to
// 2 pixels) and turns them into BGR24 or grey byte data.
package com.arcsoft.imageutil;

import android.graphics.Bitmap;

public class ArcSoftImageUtil {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = 1;

    public static Bitmap getAlignedBitmap(Bitmap bitmap, boolean crop) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth() & ~3;
        int height = bitmap.getHeight() & ~1;
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) return bitmap;
        if (!crop) {
            width = (bitmap.getWidth() + 3) & ~3;
            height = (bitmap.getHeight() + 1) & ~1;
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }

    public static byte[] createImageData(int width, int height, ArcSoftImageFormat format) {
        return new byte[width * height * (format == ArcSoftImageFormat.BGR24 ? 3 : 1)];
    }

    public static int bitmapToImageData(Bitmap bitmap, byte[] data, ArcSoftImageFormat format) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = format == ArcSoftImageFormat.BGR24 ? 3 : 1;
        if (data == null || data.length < width * height * size) return CODE_ERROR;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int r = (pixels[i] >> 16) & 0xff;
            int g = (pixels[i] >> 8) & 0xff;
            int b = pixels[i] & 0xff;
            if (size == 3) {
                data[i * 3] = (byte) b;
                data[i * 3 + 1] = (byte) g;
                data[i * 3 + 2] = (byte) r;
            } else {
                data[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        return CODE_SUCCESS;
    }
}
