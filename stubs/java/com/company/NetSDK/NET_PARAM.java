// Stand-in for the Dahua SDK (com.company.NetSDK.NET_PARAM): network timeouts.
package com.company.NetSDK;

public class NET_PARAM {
    public int nWaittime;
    public int nConnectTime;
    public int nSearchRecordTime;
}
