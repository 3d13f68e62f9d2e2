/*
 * Describes one video-monitoring channel: its display name and image, the device address, port and
 * login fields, and text flags, all as strings that stay null until set.
 */
package com.tang.fx2023.model.work;

/**
 * 视频监控列表
 */
public class JianKongEntity {

    public String channelName;
    public String channelPhotoPath;
    public String ipAddress;
    public String realport;
    public String userName;
    public String uPassWord;
    public String brandType;
    public String deviceId;
    public String deptId;
    public String videoDeviceId;
    public String isState;
    public String isTalk;
    public String isShow;
    public String ctext;

}
