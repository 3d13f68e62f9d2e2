// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.NET_DVR_VOD_PARA): a recording to play back.
package com.hikvision.netsdk;

public class NET_DVR_VOD_PARA {
    public NET_DVR_STREAM_INFO struIDInfo = new NET_DVR_STREAM_INFO();
    public NET_DVR_TIME struBeginTime;
    public NET_DVR_TIME struEndTime;
    public android.view.Surface hWnd;
    public byte byStreamType;
}
