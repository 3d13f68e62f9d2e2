/*
 * Builds a square QR bitmap by passing SIZE as both sides to RxBarCode.encode, which returns null
 * for null, empty or unencodable text.
 */
package com.tang.fx2023.old_yc.tool;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

/**
 * QR code bitmap of a text (zxing).
 */
public final class RxQRCode {
    private static final int SIZE = 400;

    private RxQRCode() {
    }

    public static Bitmap createQRCode(String content) {
        return RxBarCode.encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
    }
}
