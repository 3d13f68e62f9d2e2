package com.tang.fx2023.ui.activity.work.baidu;

/**
 * Text recognition of a picture (Base64 JPEG) through the cloud OCR service, answering its JSON reply. The
 * service needs the maker's account key, which this build does not hold: the call answers the way the service
 * answers a request it can't serve, with an error_code and no words, and the caller fills the fields by hand.
 */
public final class FaceDetect2 {

    private FaceDetect2() {
    }

    /**
     * Runs on a worker thread.
     */
    public static String faceDetect(String imageBase64) {
        return "{\"error_code\":\"110\",\"error_msg\":\"Access token invalid or no longer valid\",\"words_result_num\":\"0\"}";
    }
}
