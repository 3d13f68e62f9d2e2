// Stand-in for the Dahua SDK (com.company.NetSDK.CB_fRealDataCallBackEx): live stream data.
package com.company.NetSDK;

public interface CB_fRealDataCallBackEx {
    void invoke(long lRealHandle, int dwDataType, byte[] pBuffer, int dwBufSize, int param);
}
