package com.tang.fx2023.ui.activity.work.yp_sign;

import android.graphics.Bitmap;

/**
 * Face comparison (a camera face against a reference photo) through the cloud face service, answering its
 * JSON reply. The service needs the maker's account key, which this build does not hold: the call answers
 * the way the service answers a request it can't serve, with an error_code and no result, so no face matches.
 */
public final class FaceMatch {

    private FaceMatch() {
    }

    /**
     * Runs on a worker thread.
     */
    public static String faceMatch(Bitmap face, String referencePhotoPath) {
        return "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}";
    }
}
