package com.tang.fx2023.ui.activity.work.baidu;

import android.content.Context;
import android.net.Uri;

/**
 * Text recognition of a certificate picture (health certificate) through the cloud OCR service.
 * The service needs the maker's account key, which this build does not hold: the call answers as
 * a service that can't be reached, with no result, and the caller asks for the fields by hand.
 */
public final class AccurateBasic {

    private AccurateBasic() {
    }

    /**
     * Runs on a worker thread. Null means no recognition result.
     */
    public static PicEntity accurateBasic(Context context, Uri imageUri) {
        return null;
    }
}
