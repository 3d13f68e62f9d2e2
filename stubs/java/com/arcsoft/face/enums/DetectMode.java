// Stand-in for ArcSoft face (com.arcsoft.face.enums.DetectMode): how the engine detects.
package com.arcsoft.face.enums;

public enum DetectMode {
    ASF_DETECT_MODE_VIDEO, ASF_DETECT_MODE_IMAGE
}
