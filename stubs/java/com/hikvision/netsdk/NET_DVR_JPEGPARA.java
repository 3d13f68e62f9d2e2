// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.NET_DVR_JPEGPARA): the size and quality of a captured picture.
package com.hikvision.netsdk;

public class NET_DVR_JPEGPARA {
    public short wPicSize;
    public short wPicQuality;
}
