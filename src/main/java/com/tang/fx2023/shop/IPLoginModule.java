/*
 * login fills a fresh device-info struct and keeps the SDK's handle, where 0 means not logged in,
 * and logout and getLoginHandle read that same field. errorCode keeps the last failure, because a
 * successful login leaves it unchanged.
 */
package com.tang.fx2023.shop;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;

/**
 * 大华设备登录：用 IP、端口、用户名和密码登录录像机，保存登录句柄；失败时记下 SDK 的错误码。
 */
public class IPLoginModule {
    private long mLoginHandle;
    private int mErrorCode;
    private NET_DEVICEINFO_Ex mDeviceInfo;

    public Boolean login(String address, String port, String username, String password) {
        mDeviceInfo = new NET_DEVICEINFO_Ex();
        int portNum;
        try {
            // A port that is not a number, such as "80a", fails without calling the SDK and
            // reports the network error code.
            portNum = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            mErrorCode = INetSDK.NET_NETWORK_ERROR;
            return false;
        }
        mLoginHandle = INetSDK.LoginEx2(address, portNum, username, password, 0, null, mDeviceInfo, 0);
        if (mLoginHandle == 0) {
            mErrorCode = INetSDK.GetLastError();
            return false;
        }
        return true;
    }

    public void logout() {
        if (mLoginHandle != 0) {
            INetSDK.Logout(mLoginHandle);
            mLoginHandle = 0;
        }
    }

    public long getLoginHandle() {
        return mLoginHandle;
    }

    public int errorCode() {
        return mErrorCode;
    }
}
