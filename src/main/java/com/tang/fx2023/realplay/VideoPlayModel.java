/*
 * Describes one video channel entry for playback screens: organisation and channel labels, device
 * connection details, and several public display fields used by the player. Some accessors are
 * backed by a field other than the one their name suggests, so check which field a getter reads
 * before relying on it. Identity depends on deviceId alone. Two entries for the same device with
 * different channels or names collapse into one element in a set.
 */
package com.tang.fx2023.realplay;

import java.io.Serializable;
import java.util.Objects;

public class VideoPlayModel implements Serializable {
    private String deptId; //单位ID
    private String ctext;  //单位名字
    private String serialnum;//该条数据对应的数据库ID
    /**
     * 服务器返回过来 视频信息相关
     */
    private String channelName;// 视频名字

    private String ipAddress;  //ip
    private String videoDeviceId;
    private String proxyPort;  //端口
    private String userName;  //用户名
    private String uPassWord; //密码
    /**
     * 设备品牌类型 VALUE :1 就是可以 执行分享相关的。 ( 标准厅  考核  监管-查看)
     */
    private String cameraType; // 品牌类型

    private String channelNo; //通道号  不为空是连接直播服务器播放（ 只有类型不为空是 请求）
    private String deviceId;

    private boolean isSnapshot;//播放状态记住抓拍模式,防止切换全屏后退出后抓拍模式丢失   true为抓拍 false为回看

    /**
     *   全部  -xzq      使用 ，用来请求用
     *    标准 使用 --prouce_id, 用来区分设备所属品类
     */
    private String subType;

    //  是否在线  0离线  1在线
    private String isState;

    /**
     * Read through isStandardLive() and written through setStandardLive(); false until set.
     */
    private boolean isStandardLive;

    public boolean isStandardLive() {
        return isStandardLive;
    }

    public void setStandardLive(boolean standardLive) {
        isStandardLive = standardLive;
    }

    //--------------------------start是播放界面单独使用的字段--------------------
    /**
     * 品牌
     */
    public String brandType;
    /**
     * 直播，回放 端口
     */
    public String realport;
    /**
     * 是否支持对讲
     */
    public String isTalk;
    /**
     * 0是单个视频列表 1是多路视频列表
     */
    public int isShow;
    /**
     * 抓拍图片
     */
    public String channelPhotoPath;

    /**
     * 可查看数量
     */
    public String lookCount;

    //--------------------------end是播放界面单独使用的字段 -----------------------

    public String getDeptId() {
        return deptId;
    }
    public String getCtext() {
        return ctext;
    }
    /**
     * Reads the public brandType field, not the private cameraType field. Values set through
     * setCameraType therefore appear in brandType, and direct writes to brandType appear here.
     */
    public String getCameraType() {
        return brandType;
    }
    public void setCameraType(String cameraType) {
        this.brandType = cameraType;
    }
    public String getChannelName() {
        return channelName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUPassWord() {
        return uPassWord;
    }

    public void setUPassWord(String UPassWord) {
        this.uPassWord = UPassWord;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Backed by the public realport field rather than proxyPort. setProxyPort writes realport too,
     * so both names refer to one value.
     */
    public String getProxyPort() {
        return realport;
    }

    public void setProxyPort(String proxyPort) {
        this.realport = proxyPort;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getSubType() {
        return subType;
    }

    public String getIsState() {
        return isState;
    }

    public String getVideoDeviceId() {
        return videoDeviceId;
    }

    public boolean isSnapshot() {
        return isSnapshot;
    }

    public void setSnapshot(boolean snapshot) {
        isSnapshot = snapshot;
    }
    public String getSerialnum(){
        return serialnum;
    }
    public String getDeviceId(){
        return deviceId;
    }
    public void setDeptId(String deptId) {
    }
    public void setSerialnum(String serialnum) {
    }
    public void setDeviceId(String deviceId) {
    }
    public void setCtext(String ctext) {
    }
    public void setChannelName(String channelName) {
    }
    public void setChannelNo(String channelNo) {
    }
    public void setUserName(String userName) {
    }
    public void setVideoDeviceId(String videoDeviceId) {
    }
    public void setSubType(String subType) {
    }
    public void setIsState(String isState) {
    }
    public void setIpAddress(String ipAddress) {
    }

    @Override
    public boolean equals(Object obj) {
        // Only deviceId decides equality. Every other field, including ipAddress and channelNo, is
        // ignored, and two entries whose deviceId is null are equal.
        if (this == obj) return true;
        if (!(obj instanceof VideoPlayModel)) return false;
        VideoPlayModel that = (VideoPlayModel) obj;
        //id相同就相等
        return Objects.equals(deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        // Hashes deviceId alone to match equals. Entries with a null deviceId all get the same
        // hash and share one bucket.
        return Objects.hash(deviceId);
    }
}
