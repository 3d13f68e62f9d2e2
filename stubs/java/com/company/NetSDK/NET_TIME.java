// Stand-in for the Dahua SDK (com.company.NetSDK.NET_TIME): a device time.
package com.company.NetSDK;

public class NET_TIME {
    public long dwYear;
    public long dwMonth;
    public long dwDay;
    public long dwHour;
    public long dwMinute;
    public long dwSecond;
}
