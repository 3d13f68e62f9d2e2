// Stand-in for the Dahua SDK (com.company.NetSDK.CB_fDownLoadPosCallBack): playback progress.
package com.company.NetSDK;

public interface CB_fDownLoadPosCallBack {
    void invoke(long lPlayHandle, int dwTotalSize, int dwDownLoadSize);
}
