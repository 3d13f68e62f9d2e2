/*
 * Holds the string constants shared by the networking code: app credential fields, the parameter
 * names used to send version and device details, server status code strings, and header and
 * parameter names.
 */
package com.tang.fx2023.net;

public class NetWorkInfo {

    //平台id
    public static final String appId = "YOUR_APP_ID";
    public static final String appSecret = "YOUR_APP_SECRET";
    public static final String salt = "YOUR_SALT";
    public static final String appName = "android";
    public static final String plat_from = "1.0";

    /**
     * Used as keys by RetrofitClient.bodyMap, which sends them both as JSON in a header and as
     * query parameters.
     */
    public static final String CHANNEL = "osChannel";
    public static final String APP_TYPE = "appType";
    public static final String VERSION_CODE = "versionCode";
    public static final String PHONE_BOUND = "phoneBrand";
    public static final String SYSTEM_MODEL = "systemModel";
    public static final String SYSTEM_VERSION = "systemVersion";


    public static final String CODE_SUCCESS = "0";//服务器交互正常
    public static final String CODE_PLAT_OFF = "-2";
    public static final String UPDATE_CODE = "-1";

    /**
     * Header name for the login token; RetrofitClient also redacts this header from the HTTP log.
     */
    public static final String PUBLIC_ACCESSTOKEN = "Authorization";
    public static final String PUBLIC_APPID = "appId";
    public static final String PUBLIC_APPVER = "appVer";
    public static final String PUBLIC_KEY = "key";
    public static final String PUBLIC_TS = "ts";
    public static final String PUBLIC_PLATVERSION = "version";
    public static final String PUBLIC_DEVICEID = "deviceId";


}
