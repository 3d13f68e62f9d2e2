// Stand-in for the Dahua SDK (com.dh.DpsdkCore.Get_RealStream_Info_t): a live stream request.
package com.dh.DpsdkCore;

public class Get_RealStream_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nMediaType;
    public int nRight;
    public int nStreamType;
    public int nTransType;
}
