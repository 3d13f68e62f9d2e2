/*
 * Builds QR code bitmaps with ZXing. Four convenience overloads fix UTF-8, error correction level
 * H and a margin of "4", then delegate to the full method. The full method encodes the content
 * into a square BitMatrix of the requested size. It fills a row-major ARGB pixel array, where each
 * dark module takes colorBlack or the matching pixel of a scaled background. An optional logo is
 * then drawn over the centre by addLogo. Invalid input and encoding failures return null instead
 * of throwing.
 */
package com.tang.fx2023.ui.activity.user.code;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtilN {

    /**
     * 生成简单二维码（宽高400）
     *
     * @param content                字符串内容
     * @param color                  二维码的颜色
     */
    public static Bitmap createQRCodeBitmap(String content, int color) {
        // Fixed 400 by 400 size, white background, and no background image or logo.
        return createQRCodeBitmap(content, 400, "UTF-8",
                "H", "4", color, Color.WHITE,null,null,0);
    }

    /**
     * 生成简单二维码
     *
     * @param content                字符串内容
     * @param widthAndHeight         位图宽
     * @param colorBlack             二维码的颜色
     * @param colorWhite             二维码背景色
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
                                            int colorBlack, int colorWhite) {
        // Caller sets the size and both colours; there is no background image or logo.
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8",
                "H", "4", colorBlack, colorWhite,null,null,0);
    }

    /**
     * 生成带logo二维码
     *
     * @param content                字符串内容
     * @param widthAndHeight         位图宽
     * @param logoBm                 二维码中心的Logo图标（可以为null）
     * @param ratio                  Logo 在二维码中的占比
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
                                            Bitmap logoBm,float ratio) {
        // Black on white, with a logo scaled to ratio of the code's size.
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8" ,
                "H", "4", Color.BLACK, Color.WHITE,null,logoBm,ratio);
    }

    /**
     * 生成带背景图的二维码
     *
     * @param content                字符串内容
     * @param widthAndHeight         位图宽
     * @param background             二维码背景图（可以为null）
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
                                            Bitmap background) {
        // Dark modules take their colour from the background image; light modules stay white.
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8" ,
                "H", "4", Color.BLACK, Color.WHITE,background,null,0);
    }

    /**
     * 生成二维码
     *
     * @param content                字符串内容
     * @param widthAndHeight         位图宽
     * @param characterSet           字符集/字符转码格式
     * @param errorCorrectionLevel   容错级别 [L (7%)，M (15%)，Q (25%)，H (35%)]
     *                               如果一张二维码图片被手机遮挡了一部分，那么使用手机依然能够识别出，这种技术称为二维码“容错”技术。
     *                               L (7%)：最低级容错，遮住7%的面积以内可以被纠正
     *                               M (15%)：普通级别容错，遮住15%的面积以内可以被纠正
     *                               Q (25%)：高级别容错，遮住25%的面积以内可以被纠正
     *                               H (35%)：最高级别容错，遮住35%的面积以内可以被纠正
     * @param margin                 空白边距（二维码与边框的空白区域） exp: 4
     * @param colorBlack             二维码的颜色
     * @param colorWhite             二维码背景色
     * @param background             二维码背景图，有背景图时二维码的深色点取背景图对应位置的颜色，
     *                               考虑到扫码识别，背景图与二维码背景色（colorWhite）需要颜色深浅分明。
     * @param logoBm                 二维码中心的Logo图标（可以为null）
     * @param ratio                  Logo 在二维码中的占比，取值[0,1]，超出范围时取0.2
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack, int colorWhite,
                                            Bitmap background,Bitmap logoBm,float ratio) {
        // Empty or null content returns null before any encoding is attempted.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // A size of zero or less would give an empty pixel array and an invalid bitmap, so null is
        // returned instead.
        if (widthAndHeight <= 0) {
            return null;
        }

        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // Each hint is added only when its string is non-empty, so an empty value leaves
            // ZXing's default in place.
            if (!TextUtils.isEmpty(characterSet)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            // Width and height are equal, so the matrix, pixel array and bitmap all share one side
            // length.
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE,
                    widthAndHeight,
                    widthAndHeight, hst);
            if (background != null) {
                // Scaling to exactly widthAndHeight keeps background.getPixel(x, y) within range
                // for every x and y in the loops.
                background = Bitmap.createScaledBitmap(background, widthAndHeight, widthAndHeight, false);
            }

            int[] pixels = new int[widthAndHeight * widthAndHeight];
            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    // For example, with size 400, the module at x = 3, y = 2 is stored at index 2
                    // * 400 + 3 = 803.
                    if (matrix.get(x, y)){
                        if (background != null) {
                            pixels[y * widthAndHeight + x] = background.getPixel(x, y);
                        } else {
                            pixels[y * widthAndHeight + x] = colorBlack;
                        }
                    } else {
                        pixels[y * widthAndHeight + x] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            // The stride equals the width because pixels holds rows back to back with no padding.
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);

            if (logoBm != null){
                // Replaces bitmap with a new copy that has the logo drawn on top.
                bitmap = addLogo(bitmap, logoBm, ratio);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap bm, Bitmap logo, float ratio) {
        // A null base returns null; a null logo returns the base unchanged.
        if (bm == null) {
            return null;
        }
        if (logo == null) {
            return bm;
        }
        // Out-of-range ratios are reset, so for example 1.5 becomes 0.2.
        if (ratio < 0 || ratio > 1) {
            ratio = 0.2f;
        }

        // 获取图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // Drawing goes onto a new mutable bitmap, so bm itself is not changed.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bm, 0, 0, null);

        // 以中心点按 ratio 缩放 logo，使其显示在二维码的中间位置
        float scaleWidth = width * ratio / logoWidth;
        float scaleHeight = height * ratio / logoHeight;
        int offsetWidth = width / 2;
        int offsetHeight = height / 2;
        // Scaling pivots on the centre, so a logo centred there before scaling stays centred
        // afterwards.
        canvas.scale(scaleWidth, scaleHeight, offsetWidth, offsetHeight);
        // The logo's top-left is offset by half its unscaled size, which puts its centre on the
        // pivot; integer division can shift it by half a pixel when the logo size is odd.
        canvas.drawBitmap(logo, offsetWidth - logoWidth / 2, offsetHeight - logoHeight / 2, null);
        return newBitmap;
    }

}
