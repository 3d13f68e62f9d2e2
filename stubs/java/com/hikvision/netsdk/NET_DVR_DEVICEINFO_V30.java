// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30): what a login reports about the device.
package com.hikvision.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
    public byte[] sSerialNumber = new byte[48];
    public byte byChanNum;
    public byte byStartChan;
    public byte byIPChanNum;
}
