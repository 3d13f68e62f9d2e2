package com.tang.fx2023.tools.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tang.fx2023.tools.Tools;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.UUID;

/**
 * Takes a photo with the camera app and crops pictures with uCrop.
 */
public final class ImgUtil {
    /**
     * Request code of the camera, compared in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 9;
    private static final String AUTHORITY = "com.tang.yc2023.fileProvider";

    /**
     * The file the last camera call writes to.
     */
    public static Uri imageUri;

    private ImgUtil() {
    }

    /**
     * Starts the camera app, which writes the photo to a new file in Tools.SHARE_BITMAP_PATH;
     * imageUri points to it when the result comes back under request code 9. The camera gets the
     * file through the FileProvider, the app keeps its file Uri.
     */
    public static void openCamera(Activity activity) {
        File file = new File(Tools.SHARE_BITMAP_PATH, UUID.randomUUID().toString() + ".jpg");
        file.getParentFile().mkdirs();
        imageUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Crops source at the ratio x:y into a new file; the result comes back under UCrop.REQUEST_CROP.
     */
    public static void startUCrop(Activity activity, Uri source, int x, int y) {
        Uri destination = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH, UUID.randomUUID().toString() + ".jpg"));
        UCrop.of(source, destination)
                .withAspectRatio(x, y)
                .start(activity);
    }
}
