// Stand-in for ArcSoft face (com.arcsoft.face.FaceEngine): the licensed face engine. There is no licence server
// here: activation is always refused, so init answers "not activated" and every engine call "bad state" (the
// callers then fall back as they do on a device whose activation failed).
package com.arcsoft.face;

import android.content.Context;

import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.arcsoft.face.enums.DetectModel;

import java.util.List;

public class FaceEngine {
    public static final int ASF_FACE_DETECT = 0x1;
    public static final int ASF_FACE_RECOGNITION = 0x4;
    public static final int ASF_AGE = 0x8;
    public static final int ASF_GENDER = 0x10;
    public static final int ASF_FACE3DANGLE = 0x20;
    public static final int ASF_LIVENESS = 0x80;
    public static final int CP_PAF_BGR24 = 0x201;
    public static final int CP_PAF_NV21 = 0x802;

    private boolean initialized;

    public static int activeOnline(Context context, String appId, String sdkKey) {
        return ErrorInfo.MERR_ASF_ACTIVATION_FAIL;
    }

    public int init(Context context, DetectMode detectMode, DetectFaceOrientPriority orientPriority,
                    int scale, int maxFaceNum, int combinedMask) {
        initialized = false;
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int unInit() {
        if (!initialized) return ErrorInfo.MERR_BAD_STATE;
        initialized = false;
        return ErrorInfo.MOK;
    }

    /**
     * init never sets initialized, so this always gives MERR_BAD_STATE. None of the engine calls
     * below touches its arguments: the lists, FaceFeature and FaceSimilar objects stay as the
     * caller passed them, where the real engine fills them on success.
     */
    private int state() {
        return initialized ? ErrorInfo.MOK : ErrorInfo.MERR_BAD_STATE;
    }

    public int detectFaces(byte[] data, int width, int height, int format, List<FaceInfo> faceInfoList) {
        return state();
    }

    public int detectFaces(byte[] data, int width, int height, int format, DetectModel model, List<FaceInfo> faceInfoList) {
        return state();
    }

    public int process(byte[] data, int width, int height, int format, List<FaceInfo> faceInfoList, int combinedMask) {
        return state();
    }

    public int getAge(List<AgeInfo> ageInfoList) {
        return state();
    }

    public int getGender(List<GenderInfo> genderInfoList) {
        return state();
    }

    public int getFace3DAngle(List<Face3DAngle> face3DAngleList) {
        return state();
    }

    public int getLiveness(List<LivenessInfo> livenessInfoList) {
        return state();
    }

    public int extractFaceFeature(byte[] data, int width, int height, int format, FaceInfo faceInfo, FaceFeature feature) {
        return state();
    }

    public int compareFaceFeature(FaceFeature feature1, FaceFeature feature2, FaceSimilar faceSimilar) {
        return state();
    }
}
