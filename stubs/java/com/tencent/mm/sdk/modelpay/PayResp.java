// Stand-in for the old WeChat SDK (com.tencent.mm.sdk.modelpay.PayResp): the answer to a WeChat payment request.
package com.tencent.mm.sdk.modelpay;

public class PayResp {
    public int errCode;
    public String errStr;
    public String prepayId;
    public String returnKey;
    public String extData;
}
