/*
 * Renders text as a square QR-code Bitmap using ZXing. The convenience overloads all delegate to
 * the full createQRCodeBitmap with UTF-8, error level H and margin "4", varying only the size,
 * colors, background image and logo. The full method builds the encoding hints and encodes the
 * content into a BitMatrix of the requested size. It then turns each set bit into a dark pixel and
 * each clear bit into the light color. When a logo is given, it hands the result to addLogo, which
 * paints the logo centered on top.
 */
package com.tang.fx2023.tools;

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

public class QRCodeUtil {



    /**
     * 创建一个150像素、指定色块颜色的二维码
     */
    public static Bitmap createQRCodeBitmap(String content, int qrColor) {
        // The ratio of 0 has no effect because no logo is passed.
        return createQRCodeBitmap(content, 150,"UTF-8", "H", "4", qrColor, Color.WHITE, null, null, 0);
    }
    /**
     * 创建一个生成有背景色的二维码
     *
     * @param content 二维码的内容
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, int qrColor, int bgColor) {
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4", qrColor, bgColor, null, null, 0);
    }
    /**
     * 创建一个生成带Logo的二维码
     *
     * @param content 二维码的内容
     *
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, Bitmap logoBm, float scale) {
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, logoBm, scale);
    }
    /**
     * 创建一个生成带背景图片的二维码
     *
     * @param content 二维码的内容
     *
     * @param background 选项，二维码的背景，可为null
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, Bitmap background) {
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, background, null, 0);
    }

    /**
     * 创建二维码
     *
     * @param content 内容
     * @param widthAndHeight 宽高(像素)
     *
     * @param character_set 编码方式（一般使用UTF-8）
     *
     * @param error_correction 容错率 L：7% M：15% Q：25% H：35%
     *
     * @param margin 空白边距(二维码与边框的空白区域)
     *
     * @param color_black 黑色色块
     *
     * @param color_white 白色色块
     * @param background 背景图片
     *
     * @param logoBm 二维码中心的Logo图标(可以为null)
     *            如果二维码信息过多，生成的二维码像素会很复杂，铺满整个屏幕，贴LOGO会造成扫描不到的情况
     *
     * @param ratio 二维码中心的Logo图标占二维码的比例(取值范围0-1，超出时使用0.2)
     *            如果二维码信息过多，生成的二维码像素会很复杂，铺满整个屏幕，贴LOGO会造成扫描不到的情况
     *
     * 如果三者都有值，则bitmap优先级大于colors
     *
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white, Bitmap background, Bitmap logoBm, float ratio) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>0
        if (widthAndHeight <= 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
            // 背景图片缩放到二维码大小
            if (background != null) {
                // The background is scaled to exactly widthAndHeight square so getPixel(x, y)
                // stays in range. Passing filter false picks the nearest pixels without smoothing.
                background = Bitmap.createScaledBitmap(background, widthAndHeight, widthAndHeight, false);
            }
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthAndHeight * widthAndHeight];
            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    // 判断该点是否为二维码色块
                    if (bitMatrix.get(x, y)) {
                        // A background image takes priority over color_black for dark modules,
                        // while light modules always use color_white.
                        if (background != null){
                            // 该位置用背景图的像素填充
                            pixels[y * widthAndHeight + x] = background.getPixel(x, y);
                        }else {
                            // 该位置用保存的颜色填充
                            pixels[y * widthAndHeight + x] = color_black;
                        }
                    } else {
                        // 该位置用白色填充
                        pixels[y * widthAndHeight + x] = color_white;
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            // The stride equals the width, matching the row-major layout of pixels.
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);
            // 判断是否添加logo
            if (logoBm != null){
                return addLogo(bitmap, logoBm, ratio);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 给二维码图片添加Logo
     *
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm, float ratio) {
        if (qrBitmap == null){
            return null;
        }
        if (logoBm == null){
            return qrBitmap;
        }
        // ratio取值不能小于0和大于1
        if (ratio < 0 || ratio > 1){
            // 默认值为20%
            ratio = 0.2f;
        }
        // 二维码图片的宽高
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        // logo图片的宽高
        int logoBmWidth = logoBm.getWidth();
        int logoBmHeight = logoBm.getHeight();
        // 新建一个和二维码图片相同大小的图片,并且设置支持Alpha通道,用来保存合成后的图片
        Bitmap blankBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(blankBitmap);
        // 将二维码的图片画在画布上(坐标原点为画布的左上角)
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        /**
         * 在已经画上二维码的画布上继续画logo图片
         */
        // 设置缩放中心点坐标
        int px = qrBitmapWidth / 2;
        int py = qrBitmapHeight / 2;
        // 以中心点为基准，按比例缩放画布
        canvas.scale((qrBitmapWidth * ratio) / logoBmWidth, (qrBitmapHeight * ratio) / logoBmHeight, px, py);
        // 将logo图片画在画布中心，实现图片居中的效果
        canvas.drawBitmap(logoBm, px - logoBmWidth / 2, py - logoBmHeight / 2, null);
        return blankBitmap;
    }

}
