/*
 * Holds one camera file's channel name, file name, playback address, RTMP, HLS and FLV strings and
 * VideoLong, plus a selection flag. Setters store values as given, with no checks.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

public class CameraFileModel {
    private String ChannelName;
    private String FileName;
    private String PlayBackAddress;
    private String RTMP;
    private String HLS;
    private String FLV;
    /**
     * VideoLong is a String, so no number format or unit is enforced here.
     */
    private String VideoLong;
    /**
     * False on a new instance; it is exposed through isSelected and setSelected, the JavaBeans
     * pattern for a boolean property named selected.
     */
    private boolean isSelected;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getPlayBackAddress() {
        return PlayBackAddress;
    }

    public void setPlayBackAddress(String playBackAddress) {
        PlayBackAddress = playBackAddress;
    }

    public String getVideoLong() {
        return VideoLong;
    }

    public void setVideoLong(String videoLong) {
        VideoLong = videoLong;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public String getRTMP() {
        return RTMP;
    }

    /**
     * The parameter shadows the field, so this. is needed; without it the field would stay
     * unchanged.
     */
    public void setRTMP(String RTMP) {
        this.RTMP = RTMP;
    }

    public String getHLS() {
        return HLS;
    }

    public void setHLS(String HLS) {
        this.HLS = HLS;
    }

    public String getFLV() {
        return FLV;
    }

    public void setFLV(String FLV) {
        this.FLV = FLV;
    }
}
