package com.tang.fx2023.ui.activity.web;

/**
 * What a web page may ask of the screen that shows it, through AndroidtoJs.
 */
public interface WebListen {
    void service(String title, String url);

    void getToken(String type);

    void share(String content);

    void share(String title, String content);

    void getData(String action);

    void jumpToNative(String url);

    void changeUserInfo();
}
