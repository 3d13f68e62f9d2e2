// Stand-in for ArcSoft face (com.arcsoft.face.enums.DetectModel): the detection model.
package com.arcsoft.face.enums;

public enum DetectModel {
    RGB
}
