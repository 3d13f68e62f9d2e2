/*
 * Converts face rectangles from camera preview-frame coordinates to the coordinates of the overlay
 * view, and passes lists of them to FaceRectView. adjustRect rotates a rectangle by
 * cameraDisplayOrientation inside the preview frame, scales it to the canvas, then mirrors it as
 * the camera facing and the mirror flags require. Only the orientation can change after
 * construction; the sizes, camera id and flags are fixed.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.List;

/**
 * Maps face rectangles from preview-frame coordinates to the coordinates of the view that shows
 * the preview, following the display rotation and mirroring.
 */
public class DrawHelper {

    private final int previewWidth, previewHeight, canvasWidth, canvasHeight;
    private int cameraDisplayOrientation;
    private final int cameraId;
    /**
     * isMirror and mirrorHorizontal each toggle the horizontal flip, and mirrorVertical alone
     * decides the vertical flip.
     */
    private final boolean isMirror, mirrorHorizontal, mirrorVertical;

    public DrawHelper(int previewWidth, int previewHeight, int canvasWidth, int canvasHeight,
                      int cameraDisplayOrientation, int cameraId, boolean isMirror,
                      boolean mirrorHorizontal, boolean mirrorVertical) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.cameraDisplayOrientation = cameraDisplayOrientation;
        this.cameraId = cameraId;
        this.isMirror = isMirror;
        this.mirrorHorizontal = mirrorHorizontal;
        this.mirrorVertical = mirrorVertical;
    }

    public void setCameraDisplayOrientation(int cameraDisplayOrientation) {
        this.cameraDisplayOrientation = cameraDisplayOrientation;
    }

    public Rect adjustRect(Rect ftRect) {
        // A null rect or a zero preview size gives null; the scales below divide by the preview
        // sizes.
        if (ftRect == null || previewWidth == 0 || previewHeight == 0) {
            return null;
        }
        // Works on a copy, so the caller's rectangle is not changed.
        Rect rect = new Rect(ftRect);
        // At 90 or 270 degrees the rotated frame is previewHeight wide and previewWidth tall, so
        // the scales swap sizes: a 640x480 preview on a 960x1280 canvas scales by 960/480 = 2 and
        // 1280/640 = 2.
        boolean sideways = cameraDisplayOrientation % 180 == 90;
        float hScale = canvasWidth / (float) (sideways ? previewHeight : previewWidth);
        float vScale = canvasHeight / (float) (sideways ? previewWidth : previewHeight);
        Rect out = new Rect();
        switch (cameraDisplayOrientation) {
            // Only exactly 90, 180 and 270 rotate; any other value, including 0, keeps the frame's
            // own axes.
            case 90:
                // Rotates 90° clockwise within a 480-high frame: the rect (10,20,110,220) becomes
                // (260,10,460,110).
                out.set(previewHeight - rect.bottom, rect.left, previewHeight - rect.top, rect.right);
                break;
            case 180:
                out.set(previewWidth - rect.right, previewHeight - rect.bottom,
                        previewWidth - rect.left, previewHeight - rect.top);
                break;
            case 270:
                out.set(rect.top, previewWidth - rect.right, rect.bottom, previewWidth - rect.left);
                break;
            default:
                out.set(rect);
                break;
        }
        // The int casts truncate, so scaled edges can drop a fraction of a pixel.
        out.set((int) (out.left * hScale), (int) (out.top * vScale),
                (int) (out.right * hScale), (int) (out.bottom * vScale));
        // The front camera shows a mirror image, so boxes flip horizontally unless told not to.
        boolean flipH = (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) != isMirror;
        // A flip happens when flipH and mirrorHorizontal differ: the front camera with isMirror
        // false and mirrorHorizontal false flips, while setting mirrorHorizontal cancels that
        // flip.
        if (flipH != mirrorHorizontal) {
            int left = out.left;
            // Swapping the edges keeps left below right: on a 960 px canvas, left 100 and right
            // 300 become 660 and 860.
            out.left = canvasWidth - out.right;
            out.right = canvasWidth - left;
        }
        if (mirrorVertical) {
            int top = out.top;
            out.top = canvasHeight - out.bottom;
            out.bottom = canvasHeight - top;
        }
        return out;
    }

    public void draw(FaceRectView faceRectView, List<DrawInfo> drawInfoList) {
        if (faceRectView == null) {
            return;
        }
        // Clearing comes first, so a null or empty list still removes the boxes of the previous
        // frame.
        faceRectView.clearFaceInfo();
        if (drawInfoList == null || drawInfoList.size() == 0) {
            return;
        }
        faceRectView.addFaceInfo(drawInfoList);
    }
}
