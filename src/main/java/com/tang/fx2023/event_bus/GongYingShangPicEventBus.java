package com.tang.fx2023.event_bus;

import android.net.Uri;

/**
 * A picture was picked or taken for the supplier dialog.
 */
public class GongYingShangPicEventBus {
    public Uri uri;

    public GongYingShangPicEventBus(Uri uri) {
        this.uri = uri;
    }
}
