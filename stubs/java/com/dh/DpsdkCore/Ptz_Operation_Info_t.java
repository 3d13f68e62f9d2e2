// Stand-in for the Dahua SDK (com.dh.DpsdkCore.Ptz_Operation_Info_t): a zoom/focus/iris step.
package com.dh.DpsdkCore;

public class Ptz_Operation_Info_t {
    public byte[] szCameraId = new byte[64];
    public boolean bStop;
    public int nOperation;
    public int nStep;
}
