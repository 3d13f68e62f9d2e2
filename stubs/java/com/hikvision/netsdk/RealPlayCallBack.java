// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.RealPlayCallBack): live stream data.
package com.hikvision.netsdk;

public interface RealPlayCallBack {
    void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize);
}
