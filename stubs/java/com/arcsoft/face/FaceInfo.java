// Stand-in for ArcSoft face (com.arcsoft.face.FaceInfo): a detected face's box and orientation.
package com.arcsoft.face;

import android.graphics.Rect;

public class FaceInfo {
    private final Rect rect;
    private final int orient;
    private final int faceId;

    public FaceInfo(Rect rect, int orient, int faceId) {
        this.rect = rect;
        this.orient = orient;
        this.faceId = faceId;
    }

    public Rect getRect() {
        return rect;
    }

    public int getOrient() {
        return orient;
    }

    public int getFaceId() {
        return faceId;
    }
}
