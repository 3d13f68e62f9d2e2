// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.NET_DVR_PREVIEWINFO): what a live preview shows.
package com.hikvision.netsdk;

public class NET_DVR_PREVIEWINFO {
    public int lChannel;
    public int dwStreamType;
    public int bBlocked;
}
