package com.tang.fx2023.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread through a main-looper Handler, or on a shared worker pool.
 */
public class ThreadManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService workExecutor = Executors.newCachedThreadPool();

    private static class SingletonHolder {
        private static final ThreadManager _INSTANCE = new ThreadManager();
    }

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        return SingletonHolder._INSTANCE;
    }

    public boolean isInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public void runOnUIThread(Runnable runnable) {
        if (isInMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void runOnWorkThread(Runnable runnable) {
        workExecutor.execute(runnable);
    }
}
