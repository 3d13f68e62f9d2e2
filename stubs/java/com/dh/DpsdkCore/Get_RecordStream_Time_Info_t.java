// Stand-in for the Dahua SDK (com.dh.DpsdkCore.Get_RecordStream_Time_Info_t): a recording request by time.
package com.dh.DpsdkCore;

public class Get_RecordStream_Time_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nMode;
    public int nRight;
    public int nSource;
    public long uBeginTime;
    public long uEndTime;
}
