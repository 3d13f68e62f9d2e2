package com.tang.fx2023.tools;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;

/**
 * Small helpers shared by the screens: the picker request code, the folder for cropped and shared
 * pictures, margins, saving a view to the gallery, file Uris and Chinese numerals.
 */
public final class Tools {

    /**
     * Request code of the Matisse picker, compared in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * The app's own picture folder on external storage (what getExternalFilesDir(DIRECTORY_PICTURES)
     * gives), where crops and shared pictures are written.
     */
    public static final String SHARE_BITMAP_PATH = Environment.getExternalStorageDirectory().getPath()
            + "/Android/data/com.tang.fx2023/files/" + Environment.DIRECTORY_PICTURES;

    private static final String[] CHINESE_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] CHINESE_UNITS = {"", "十", "百", "千"};
    private static final String[] CHINESE_SECTIONS = {"", "万", "亿", "万亿"};

    static {
        new File(SHARE_BITMAP_PATH).mkdirs();
    }

    private Tools() {
    }

    /**
     * Sets the view's margins; isDp says whether the values are dp (else px).
     */
    public static void setViewMargin(View view, boolean isDp, int left, int right, int top, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
        if (isDp) {
            margin.setMargins(DpUtil.dp2px(left), DpUtil.dp2px(top), DpUtil.dp2px(right), DpUtil.dp2px(bottom));
        } else {
            margin.setMargins(left, top, right, bottom);
        }
        view.setLayoutParams(margin);
    }

    /**
     * Draws the view and saves the picture to the gallery.
     */
    public static void KeepBitmapBackPath(View view, Context context) {
        KeepBitmapBackPath(view, context, null);
    }

    /**
     * Draws the view and saves the picture to the gallery; the listener hears how it went.
     */
    public static void KeepBitmapBackPath(View view, Context context, SaveListen listen) {
        boolean saved = false;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            saved = saveToGallery(context, bitmap);
        }
        if (listen != null) {
            if (saved) {
                listen.saveSuccess();
            } else {
                listen.saveError();
            }
        }
    }

    private static boolean saveToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The Uri of an existing file, or null when there is no such file.
     */
    public static Uri getFileToUri(Activity activity, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Writes a number in Chinese numerals, e.g. 12 as 十二, 105 as 一百零五, 2.5 as 二点五.
     */
    public static String bigDecimal2chineseNum(BigDecimal number) {
        String plain = number.abs().stripTrailingZeros().toPlainString();
        int dot = plain.indexOf('.');
        String integer = dot < 0 ? plain : plain.substring(0, dot);
        StringBuilder builder = new StringBuilder(number.signum() < 0 ? "负" : "");
        builder.append(integerToChinese(Long.parseLong(integer)));
        if (dot >= 0) {
            builder.append("点");
            for (char c : plain.substring(dot + 1).toCharArray()) {
                builder.append(CHINESE_DIGITS[c - '0']);
            }
        }
        return builder.toString();
    }

    private static String integerToChinese(long value) {
        if (value == 0) {
            return CHINESE_DIGITS[0];
        }
        StringBuilder result = new StringBuilder();
        boolean zeroPending = false;
        int section = 0;
        while (value > 0) {
            int part = (int) (value % 10000);
            if (part > 0) {
                String text = sectionToChinese(part) + CHINESE_SECTIONS[section];
                if (zeroPending) {
                    text = text + CHINESE_DIGITS[0];
                }
                result.insert(0, text);
            }
            // A section below 1000 after a higher one reads with a 零 in front (一万零五).
            zeroPending = part < 1000 && (part > 0 || result.length() > 0);
            value /= 10000;
            section++;
        }
        String text = result.toString();
        // 一十 at the head reads as 十 (十二, not 一十二).
        return text.startsWith("一十") ? text.substring(1) : text;
    }

    private static String sectionToChinese(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int digit = (int) (part / Math.pow(10, unit)) % 10;
            if (digit == 0) {
                zero = text.length() > 0;
            } else {
                if (zero) {
                    text.append(CHINESE_DIGITS[0]);
                    zero = false;
                }
                text.append(CHINESE_DIGITS[digit]).append(CHINESE_UNITS[unit]);
            }
        }
        return text.toString();
    }
}
