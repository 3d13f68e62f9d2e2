/*
 * Turns text into a black-and-white bitmap through zxing's MultiFormatWriter. createBarCode fixes
 * the format to Code 128 at 600 by 200. encode is package-visible, so RxQRCode reuses it for QR
 * codes. The text is encoded as UTF-8, and the resulting bit matrix is copied row by row into an
 * ARGB_8888 pixel array.
 */
package com.tang.fx2023.old_yc.tool;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Code 128 bar code bitmap of a text (zxing). Returns null for an empty text or one that cannot be
 * encoded.
 */
public final class RxBarCode {

    private RxBarCode() {
    }

    public static Bitmap createBarCode(String content) {
        return encode(content, BarcodeFormat.CODE_128, 600, 200);
    }

    static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        // The hints go in an EnumMap keyed by hint type. MARGIN 1 asks for a one-unit border
        // around the code.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // The matrix may not match the requested size, so its own width and height size the
            // array. Index is y * width + x: in a 600-wide matrix, x=5 and y=2 land at 1205.
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            // Writer failures and bad arguments give null, just like empty text, so every caller
            // must check the result.
            return null;
        }
    }
}
