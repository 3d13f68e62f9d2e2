// Stand-in for the Dahua SDK (com.dh.DpsdkCore.Return_Value_Info_t): a value a call hands back.
package com.dh.DpsdkCore;

public class Return_Value_Info_t {
    public int nReturnValue;
}
