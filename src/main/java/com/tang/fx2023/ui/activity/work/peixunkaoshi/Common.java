package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照 / 相册选图
 */
public final class Common {

    private Common() {
    }

    /**
     * Starts the camera writing to a file named fileName in the app's pictures folder, and returns
     * that file's Uri so the caller can read it in onActivityResult.
     */
    public static Uri captureImage(Context context, int requestCode, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) context).startActivityForResult(intent, requestCode);
        return uri;
    }

    public static void pickImage(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
