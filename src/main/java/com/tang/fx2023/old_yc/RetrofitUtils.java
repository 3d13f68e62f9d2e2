/*
 * Lazily builds, once per process, the ApiServer used by the old presenters. Its calls return
 * RxJava 2 Observables, and Gson parses the bodies. A RetrofitClient is created only to borrow its
 * interceptors.
 */
package com.tang.fx2023.old_yc;

import android.util.Log;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.net.NetWorkInfo;
import com.tang.fx2023.net.RetrofitClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiServer client once, on the same base address as RetrofitClient and through the
 * same common-parameter, token and log interceptors.
 */
public class RetrofitUtils {
    private static final String BASE_URL = "http://203.0.113.10:11004/api/";
    private static volatile RetrofitUtils instance;
    private final ApiServer apiServer;

    private RetrofitUtils() {
        RetrofitClient client = new RetrofitClient(YCApp.getApplication(), BASE_URL);
        // Bodies are logged in full, but the access-token header is shown masked.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message -> Log.i("RetrofitUtils", message));
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        logInterceptor.redactHeader(NetWorkInfo.PUBLIC_ACCESSTOKEN);
        // Interceptors run in the order added, so the logger sees the request after the common
        // parameters and the token are applied; each connect, read and write may take up to 60
        // seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(client.new commonParamsInterceptor())
                .addInterceptor(client.new TokenInterceptor())
                .addInterceptor(logInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        apiServer = new Retrofit.Builder().baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public static RetrofitUtils getInstance() {
        // Double-checked locking: the volatile instance lets later calls skip the lock, and the
        // second null check stops two threads that both saw null from building two clients.
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    public ApiServer getApiServer() {
        return apiServer;
    }
}
