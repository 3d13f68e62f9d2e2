package com.tang.fx2023;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.tang.fx2023.agora.AgWorkerThread;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.receiver.NetWorkStateReceiver;

/**
 * The application: keeps itself as the global context and sets up the preference store,
 * AppInfo and the network-state receiver before any screen runs.
 */
public class YCApp extends Application {
    private static YCApp app;

    /**
     * Handle of the last Dahua device login, 0 when none.
     */
    private long loginHandle = 0;

    /**
     * Agora engine thread, started on first use.
     */
    private AgWorkerThread agWorkerThread;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        AppInfo.getInstance().init(this, SharedpreferencesHelper.getInstance().init(this));
        // Keeps AppInfo's network flag current for the whole process.
        ContextCompat.registerReceiver(this, new NetWorkStateReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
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

    /**
     * Starts the Agora worker thread on the first call and waits until its engines are set up.
     */
    public synchronized AgWorkerThread getAgWorkerThread() {
        if (agWorkerThread == null) {
            agWorkerThread = new AgWorkerThread(getApplicationContext());
            agWorkerThread.start();
            agWorkerThread.waitForReady();
        }
        return agWorkerThread;
    }

    public long getLoginHandle() {
        return loginHandle;
    }

    public void setLoginHandle(long loginHandle) {
        this.loginHandle = loginHandle;
    }
}
