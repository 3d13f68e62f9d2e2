// Stand-in for the QQ SDK log (com.tencent.open.log.SLog): writes to the Android log.
package com.tencent.open.log;

import android.util.Log;

public class SLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
