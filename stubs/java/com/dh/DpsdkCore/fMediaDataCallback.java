// Stand-in for the Dahua SDK (com.dh.DpsdkCore.fMediaDataCallback): media stream data.
package com.dh.DpsdkCore;

public interface fMediaDataCallback {
    void invoke(int nPDLLHandle, int nSeq, int nMediaType, byte[] szNodeId, int nParamVal, byte[] szData, int nDataLen);
}
