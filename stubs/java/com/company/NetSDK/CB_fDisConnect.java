// Stand-in for the Dahua SDK (com.company.NetSDK.CB_fDisConnect): a device connection was lost.
package com.company.NetSDK;

public interface CB_fDisConnect {
    void invoke(long lLoginID, String pchDVRIP, int nDVRPort);
}
