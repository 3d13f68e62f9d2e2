/*
 * Builds and caches the Retrofit instances that create API service interfaces, and defines the
 * OkHttp interceptors that shape requests and react to responses. A request first passes
 * commonParamsInterceptor, which adds the token and device/version data. It then passes
 * TokenInterceptor, which logs the user out and opens LoginActivity when the body code is 50000,
 * and finally the logging interceptor. createService picks a cached instance by the static
 * indexForHost, which setIndexForHost also uses to record the current address in AppInfo. The
 * instance list is static, so every RetrofitClient object shares it.
 */
package com.tang.fx2023.net;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.ActivityStack;
import com.tang.fx2023.event_bus.LoginOutEventBus;
import com.tang.fx2023.model.AppUpdateEntity;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.ui.activity.user.LoginActivity;
import com.tang.fx2023.ui.dialog.UpdateDialogFragment;
import com.tang.fx2023.utils.InstallUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private Retrofit mRetrofit;
    private Context mContext;
    /**
     * Double-checked locking: the lock makes sure only one thread builds the list, and volatile
     * makes the fully built list visible to threads that skip the lock.
     */
    private static volatile ArrayList<Retrofit> Retrofits;
    private static final Object mRetrofitLock = new Object();
    /**
     * Index into Retrofits. Only 0 to 2 exist, so any other value makes createService throw
     * IndexOutOfBoundsException.
     */
    private static int indexForHost = 0;

    /**
     * Builds a new map on each call from fixed version values and device data taken from AppInfo.
     * commonParamsInterceptor uses it twice per request: once as the JSON header and once as query
     * parameters.
     */
    public Map<String, String> bodyMap() {
        Long timestamp = System.currentTimeMillis();
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put(NetWorkInfo.PUBLIC_PLATVERSION, "1.0.4");
        bodyMap.put(NetWorkInfo.VERSION_CODE, String.valueOf(20220325));
        bodyMap.put(NetWorkInfo.APP_TYPE, "1");
        bodyMap.put(NetWorkInfo.PUBLIC_APPVER, AppInfo.getInstance().getAppVersion());
        bodyMap.put(NetWorkInfo.PUBLIC_DEVICEID, AppInfo.getInstance().getIMEI());
        bodyMap.put(NetWorkInfo.PHONE_BOUND, AppInfo.getInstance().getDeviceBrand());
        bodyMap.put(NetWorkInfo.SYSTEM_MODEL, AppInfo.getInstance().getSystemModel());
        bodyMap.put(NetWorkInfo.SYSTEM_VERSION, AppInfo.getInstance().getSystemVersion());
        return bodyMap;
    }

    private ArrayList<Retrofit> getRetrofit() {
        if (Retrofits == null) {
            synchronized (mRetrofitLock) {
                if (Retrofits == null) {
                    // The list is filled locally and published to the static field only after all
                    // three instances are added, so no thread sees a partly filled list.
                    ArrayList<Retrofit> retrofits = new ArrayList<>();
                    HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message -> Log.i("RetrofitLog", "retrofitBack ======================= " + message));

                    //设置 Debug Log 模式
                    logInterceptor.setLevel((YCApp.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    logInterceptor.redactHeader(NetWorkInfo.PUBLIC_ACCESSTOKEN);
                    // Order matters here. The common parameters are added first, so
                    // TokenInterceptor and the logger see the final request. Each call to
                    // builder.build() creates its own OkHttpClient with 60-second connect, read
                    // and write timeouts.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .addInterceptor(new commonParamsInterceptor())
                            //处理Token
                            .addInterceptor(new TokenInterceptor())
                            //添加Log
                            .addInterceptor(logInterceptor)
                            //设置超时
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS);

                    //创建 Retrofit 实例
                    retrofits.add(new Retrofit.Builder().baseUrl("http://203.0.113.10:11004/api/")
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build());
                    retrofits.add(new Retrofit.Builder().baseUrl("http://203.0.113.10:11004/api/")
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build());
                    retrofits.add(new Retrofit.Builder().baseUrl("http://203.0.113.10:11004/api/")
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build());
                    Retrofits = retrofits;

                }
            }
        }
        return Retrofits;
    }


    /**
     * Only stores the context. The Retrofit instances are static and are created lazily on the
     * first createService call.
     */
    public RetrofitClient(Context context, String url) {
        mContext = context;

    }

    public class commonParamsInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder origRequestBuilder = chain.request().newBuilder();
            origRequestBuilder.addHeader(NetWorkInfo.PUBLIC_ACCESSTOKEN, AppInfo.getInstance().getToken());
            origRequestBuilder.addHeader("appVersion",new com.google.gson.Gson().toJson(bodyMap()));
            String url = origRequestBuilder.build().url().toString();
            StringBuilder urlBuilder = new StringBuilder(url);
            // Adds a "?" when there is no query, and every parameter is then prefixed with "&".
            // For example, "…/user/info" becomes "…/user/info?&version=1.0.4&appType=1…", and
            // "…?a=1" becomes "…?a=1&version=…". Because bodyMap is a HashMap, the parameter order
            // is not fixed.
            if (!url.contains("?")) {
                //如果地址中不包含参数，就在后面追加一个问号
                urlBuilder.append("?");
            }
            Map<String, String> bodyMap = bodyMap();
            Set<String> bodys = bodyMap.keySet();
            Iterator<String> iterator = bodys.iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                urlBuilder.append("&");
                urlBuilder.append(key);
                urlBuilder.append("=");
                urlBuilder.append(bodyMap.get(key));
            }
            url = urlBuilder.toString();

            //创建一个新的带有新URL的请求
            Request newRequest = origRequestBuilder
                    .url(url)
                    .build();
            // Passes the rewritten request down the chain, so later interceptors and the network
            // see the added header and parameters.
            return (chain.proceed(newRequest));
        }
    }


    public class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //拿到我们的请求
            Request request = chain.request();
            //开始请求，获取响应数据
            Response response = chain.proceed(request);

            // The response is still returned after the logout steps, so the caller's LiveData
            // receives the body as well.
            if (isTokenExpired(response)) {
                EventBus.getDefault().post(new LoginOutEventBus());
                AppInfo.getInstance().loginOut();
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
                // The login screen is started only when it is not already the top activity in
                // ActivityStack, which avoids stacking a second login screen.
                if (ActivityStack.getInstance().activities.size() > 0 && ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 1) instanceof LoginActivity) {

                } else {
                    Intent intent = new Intent(YCApp.getApplication(), LoginActivity.class);
                    // NEW_TASK is required when starting an activity from the Application context.
                    // CLEAR_TOP removes activities above an existing LoginActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    YCApp.getApplication().startActivity(intent);
                }
            }

            return response;
        }
    }

    //判断Token是否失效
    private boolean isTokenExpired(Response response) {
        Gson gson = new Gson();

        try {
            Charset UTF8 = Charset.forName("UTF-8");
            //服务器返回的结果
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);

            BufferedReader br = new BufferedReader(new InputStreamReader(responseBody.byteStream(), UTF8));
            StringBuilder sb = new StringBuilder();
            // Lines are joined without separators, which is harmless for JSON. An empty body gives
            // a null first line, so "null" is parsed, Gson returns null, and reading code throws.
            // The catch then turns that into false.
            String line = br.readLine();
            do {
                sb = sb.append(line);
                line = br.readLine();
            } while (line != null);

            responseBody.byteStream().close();
            Result result = gson.fromJson(sb.toString(), Result.class);
            // Only body code 50000 counts as an expired token. Bodies that are not JSON throw
            // during parsing and are treated as not expired.
            return result.code == 50000 ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private synchronized boolean getNewToken() throws IOException {
        return true;
    }

    /**
     * indexForHost is read at call time. A service created earlier stays bound to the instance it
     * was created from, even if the index changes later.
     */
    public <T> T createService(Class<T> clazz) {
        T t = getRetrofit().get(getIndexForHost()).create(clazz);
        return t;
    }

    /**
     * Stores the index and records the matching address in AppInfo. An index other than 0 to 2
     * matches no case, leaves AppInfo unchanged, and makes the next createService throw.
     */
    public static void setIndexForHost(int indexForHost) {
        RetrofitClient.indexForHost = indexForHost;
        switch (indexForHost){
            case 0:
                AppInfo.getInstance().setNowNetAddress("http://192.168.1.33:9016");
                break;
            case 1:
                AppInfo.getInstance().setNowNetAddress("http://192.168.1.33:9016");
                break;
            case 2:
                AppInfo.getInstance().setNowNetAddress("http://192.168.1.33:9016");
                break;
        }
    }

    public static int getIndexForHost() {
        return indexForHost;
    }

    private static long netTime = 0;
    private static long tokenChangedTime = 0;
    private static final int REFRESH_TOKEN_VALID_TIME = 5000;

    public static long getNetTime() {
        return netTime;
    }

    public static void setNetTime(long netTime) {
        RetrofitClient.netTime = netTime;
    }

    /**
     * Saves every Set-Cookie value of a response under "cookie_set" in the "net" preferences. Each
     * save replaces the previous set, and the HashSet drops duplicate values. apply() writes
     * asynchronously.
     */
    public class ReceivedCookiesInterceptor implements Interceptor {

        private Context mContext;

        public ReceivedCookiesInterceptor(Context context) {
            mContext = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                HashSet<String> cookies = new HashSet<>(originalResponse.headers("Set-Cookie"));
                SharedPreferences.Editor editor = mContext.getSharedPreferences("net", Context.MODE_PRIVATE).edit();
                editor.putStringSet("cookie_set", cookies);
                editor.apply();
            }
            return originalResponse;
        }
    }


    /**
     * 在请求头加上 Cookie
     */
    public class AddHeaderInterceptor implements Interceptor {
        private Context mContext;

        public AddHeaderInterceptor(Context context) {
            mContext = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            SharedPreferences shared = mContext.getSharedPreferences("net", Context.MODE_PRIVATE);
            // Sends one Cookie header per stored value. It also adds an Authorization header from
            // "header_auth" when that entry exists.
            HashSet<String> cookieSet = (HashSet<String>) shared.getStringSet("cookie_set", null);
            if (cookieSet != null) {
                for (String cookie : cookieSet) {
                    builder.addHeader("Cookie", cookie);
                }
            }

            String authorize = shared.getString("header_auth", null);
            if (authorize != null) {
                builder.addHeader("Authorization", authorize);
            }
            return chain.proceed(builder.build());
        }
    }

    private static UpdateDialogFragment updateDialogFragment;

    /**
     * Runs at most once per process, because updateDialogFragment stays non-null after the first
     * call. The APK path is in the app's external Downloads directory and is named by the MD5 of
     * the download URL, so the same URL maps to the same file. ActivityStack must not be empty;
     * otherwise get(size - 1) throws. The dialog is shown only when appMark differs from "1.0.4",
     * the version value bodyMap sends.
     */
    private static synchronized void upLoadDialog(AppUpdateEntity appUpdateEntity) {

        if (updateDialogFragment == null) {
            Log.e("======>upLoadDialog", "sucess");
            String path = YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + MD5Util.encrypt(appUpdateEntity.appUrl) + ".apk";

            InstallUtil mInstallUtil = InstallUtil.getInstance(ActivityStack.getInstance().activities.get(ActivityStack.getInstance().activities.size() - 1), path);
            updateDialogFragment = UpdateDialogFragment.setToastMessage(appUpdateEntity);
            UpdateDialogFragment.setmInstallUtil(mInstallUtil);
            if (!appUpdateEntity.appMark.equals("1.0.4")) {
                updateDialogFragment.show(ActivityStack.getInstance().activities.get(ActivityStack.getInstance().activities.size() - 1).getSupportFragmentManager(), "");
            }
        }

    }

}
