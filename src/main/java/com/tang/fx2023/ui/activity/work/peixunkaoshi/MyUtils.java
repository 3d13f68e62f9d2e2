/*
 * Provides two static helpers: converting dp to pixels, rounded to the nearest pixel, and turning
 * a file or content Uri into a filesystem path.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * dp 换算与 Uri 转文件路径
 */
public final class MyUtils {

    private MyUtils() {
    }

    public static int dpConvertpx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10.5 dp at density
        // 1.5 is 15.75, which gives 16.
        return (int) (dp * density + 0.5f);
    }

    /**
     * A file: Uri gives its path; a content: Uri is looked up in the media store. Null when the
     * path can't be found.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a bare path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        // Any other scheme leaves data null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // The index is -1 when the provider has no such column, and data then stays
                    // null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed once read, whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }
}
