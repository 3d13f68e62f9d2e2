// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.PlaybackCallBack): recorded stream data.
package com.hikvision.netsdk;

public interface PlaybackCallBack {
    void fPlayDataCallBack(int iPlayHandle, int iDataType, byte[] pDataBuffer, int iDataSize);
}
