/*
 * Tracks one talk session on YCApp's current login: startTalk copies a nonzero login handle into
 * mTalkHandle and stopTalk zeroes it. Zero means no login or no session, and then the call returns
 * false.
 */
package com.tang.fx2023.shop;

import android.content.Context;

import com.tang.fx2023.YCApp;

/**
 * 大华设备语音对讲：对讲挂在当前登录的设备上（YCApp 保存的登录句柄）。没有登录的设备时不能开始对讲。
 */
public class TalkModule {
    private final Context mContext;
    public long mTalkHandle;

    public TalkModule(Context context) {
        mContext = context;
    }

    public Boolean startTalk() {
        long loginHandle = YCApp.getApplication().getLoginHandle();
        if (loginHandle == 0) {
            return false;
        }
        mTalkHandle = loginHandle;
        return true;
    }

    public Boolean stopTalk() {
        if (mTalkHandle == 0) {
            return false;
        }
        mTalkHandle = 0;
        return true;
    }
}
