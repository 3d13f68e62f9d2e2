/*
 * Keeps photo and gallery request codes and the path of a fixed photo file as static state, and
 * builds that file in the app's external pictures folder.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class UploadFeature {


    private static final String TAG = "UploadFeature";

    private Context context;
    public static final int TAKE_PHOTO_CODE = 501;

    public static final int TAKE_GALLERY_CODE = 502;

    public static Uri urlImg;
    public static String mCurrentPhotoPath;
    public static String callBackID;

    /**
     * Only logs; none of its arguments are read.
     */
    public void onStart(Context context, Bundle parameters, String[] samples) {
        Log.e(TAG, "onStart");

    }

    /**
     * Creates the take_photo folder if needed and always returns the same file name, storing its
     * path in mCurrentPhotoPath.
     */
    private File createTakePhotoFile() {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File fileOeIm = new File(dir, "default_image.jpg");
        mCurrentPhotoPath = fileOeIm.getPath();
        return fileOeIm;
    }
}
