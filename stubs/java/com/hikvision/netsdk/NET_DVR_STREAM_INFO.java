// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.NET_DVR_STREAM_INFO): which channel a stream comes from.
package com.hikvision.netsdk;

public class NET_DVR_STREAM_INFO {
    public int dwChannel;
}
