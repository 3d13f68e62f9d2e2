package com.tang.fx2023.tools;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Square black-on-white QR codes of the given size in px.
 */
public final class EncodingHandler {

    private EncodingHandler() {
    }

    public static Bitmap createQRCode(String content, int size) {
        return QRCodeUtil.createQRCodeBitmap(content, size, Color.BLACK, Color.WHITE);
    }
}
