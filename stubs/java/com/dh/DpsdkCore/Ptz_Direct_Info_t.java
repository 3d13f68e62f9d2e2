// Stand-in for the Dahua SDK (com.dh.DpsdkCore.Ptz_Direct_Info_t): a pan/tilt move.
package com.dh.DpsdkCore;

public class Ptz_Direct_Info_t {
    public byte[] szCameraId = new byte[64];
    public boolean bStop;
    public int nDirect;
    public int nStep;
}
