/*
 * Keeps one process-wide manager that holds a single LocationChangeListen, and locationChange
 * forwards to it when one is set. getInstance creates the instance on its first call and stores
 * the application context, so no activity is retained. setLocationChangeListen replaces any
 * earlier listener.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.content.Context;

public class LocationChangeListenManager {

    private static LocationChangeListenManager manager;
    private Context mContext;
    private LocationChangeListen locationChangeListen;

    public static LocationChangeListenManager getInstance(Context context) {
        if (manager == null) {
            manager = new LocationChangeListenManager(context);
        }
        return manager;
    }

    public LocationChangeListenManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationChangeListen(LocationChangeListen locationChangeListen) {
        this.locationChangeListen = locationChangeListen;
    }

    public void locationChange() {
        if (locationChangeListen != null) {
            locationChangeListen.locationChange();
        }
    }

}
