// Stand-in for the Dahua SDK (com.company.NetSDK.NET_TIME): a device time.
package com.company.NetSDK;

public class NET_TIME {
    public int dwYear;
    public int dwMonth;
    public int dwDay;
    public int dwHour;
    public int dwMinute;
    public int dwSecond;
}
