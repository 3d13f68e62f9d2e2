/*
 * Holds network settings: the SP name "net" with the keys for the auth header and the cookie set,
 * the success code 200, and the connect, read and write timeouts.
 */
package com.tang.fx2023.common;

public class NetConstant {


    public static final String API_SP_KEY_NET_HEADER_AUTH = "header_auth";
    public static final String API_SP_KEY_NET_COOKIE_SET = "cookie_set";

    public static final int REQUEST_SUCCESS_CODE = 200;
    public static final String API_SP_NAME_NET = "net";

    /**
     * 连接超时时长x秒
     */
    public static final int API_CONNECT_TIME_OUT = 60;
    /**
     * 读数据超时时长x秒
     */
    public static final int API_READ_TIME_OUT = 60;
    /**
     * 写数据接超时时长x秒
     */
    public static final int API_WRITE_TIME_OUT = 60;

}
