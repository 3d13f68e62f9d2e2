package com.tang.fx2023.net;

import android.content.Context;

/**
 * Holds the app's one RetrofitClient.
 */
public class HttpClientManager {
    private static volatile HttpClientManager instance;
    private final RetrofitClient client;

    private HttpClientManager(Context context) {
        client = new RetrofitClient(context, AppInfo.getInstance().getNowNetAddress());
    }

    /**
     * The first call builds the client with the application context of the given context.
     */
    public static HttpClientManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public RetrofitClient getClient() {
        return client;
    }
}
