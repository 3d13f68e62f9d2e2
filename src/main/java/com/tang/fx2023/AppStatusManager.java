package com.tang.fx2023;

/**
 * Holds whether this process went through the splash screen: 0 until SplashActivity sets 1, so a
 * process restored straight into another screen still reads 0.
 */
public class AppStatusManager {
    private int appStatus = 0;

    private static class SingletonHolder {
        private static final AppStatusManager _INSTANCE = new AppStatusManager();
    }

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return SingletonHolder._INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
