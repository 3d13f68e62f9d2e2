/*
 * Holds login values (user name, IP address, port, password and login id), channel attributes
 * typed as Object, and a DpsdkCore return value.
 */
package com.tang.fx2023.model.user;

import com.dh.DpsdkCore.Return_Value_Info_t;

public class DaHuaEntity {
    public String userName;

    /**
     * Starts at -1, which stands until a login id is assigned.
     */
    public int DaHua7016LoginId = -1;

    public String ipAddress;

    public String realport;

    public String uPassWord;

    public Object channelName;

    public Object channelPhotoPath;

    public Object ctext;

    public Object deptId;

    public Object deviceId;

    public Object isShow;

    public Object isState;

    public Object videoDeviceId;

    public Object brandType;
    public Object isTalk;

    public Return_Value_Info_t login_ReValue;
}
