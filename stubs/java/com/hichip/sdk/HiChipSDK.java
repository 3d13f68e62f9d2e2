// Stand-in for the Hichip SDK (com.hichip.sdk.HiChipSDK): the local SDK set-up, which succeeds.
package com.hichip.sdk;

public class HiChipSDK {
    private static boolean initialised;

    public static void init(HiChipInitCallback callback) {
        initialised = true;
        if (callback != null) callback.onSuccess(0, 0);
    }

    public static void uninit() {
        initialised = false;
    }

    public static boolean isInitialised() {
        return initialised;
    }

    public interface HiChipInitCallback {
        void onSuccess(int errorCode, int errorExtra);

        void onFali(int errorCode, int errorExtra);
    }
}
