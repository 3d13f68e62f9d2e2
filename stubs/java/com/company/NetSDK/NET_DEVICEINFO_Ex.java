// Stand-in for the Dahua SDK (com.company.NetSDK.NET_DEVICEINFO_Ex): what a login reports about the device.
package com.company.NetSDK;

public class NET_DEVICEINFO_Ex {
    public byte[] sSerialNumber = new byte[48];
    public int nChanNum;
    public int nDVRType;
}
