package com.tang.fx2023;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.SharedpreferencesHelper;

/**
 * The application: keeps itself as the global context and sets up the preference store and
 * AppInfo before any screen runs.
 */
public class YCApp extends Application {
    private static YCApp app;

    /**
     * Handle of the last Dahua device login, 0 when none.
     */
    private long loginHandle = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        AppInfo.getInstance().init(this, SharedpreferencesHelper.getInstance().init(this));
    }

    public static YCApp getApplication() {
        return app;
    }

    /**
     * Runs once the user has agreed to the privacy policy (SplashActivity), before the start
     * chain goes on.
     */
    public void readRuleBefore() {
        FileDownloader.setup(this);
    }

    /**
     * True when the logged-in user belongs to a unit (has a deptId).
     */
    public boolean checkDeptId() {
        return !TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().deptId);
    }

    public long getLoginHandle() {
        return loginHandle;
    }

    public void setLoginHandle(long loginHandle) {
        this.loginHandle = loginHandle;
    }
}
