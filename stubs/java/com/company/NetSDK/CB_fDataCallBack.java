// Stand-in for the Dahua SDK (com.company.NetSDK.CB_fDataCallBack): recorded stream data.
package com.company.NetSDK;

public interface CB_fDataCallBack {
    int invoke(long lPlayHandle, int dwDataType, byte[] buffer, int dwBufSize);
}
