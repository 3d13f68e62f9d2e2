package com.tang.fx2023.ui.activity.work.yp_sign;

import java.io.Serializable;

/**
 * A reference face of one helper: the sign-in screens match the camera face against headPhotoPath and
 * hand back helperId. Travels in an Intent as a list.
 */
public class FaceEntity implements Serializable {
    public String helperId;
    public String headPhotoPath;
}
