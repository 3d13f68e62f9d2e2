/*
 * Callback interface for four payment outcomes: a PayResp result, a cancel, an error code, or no
 * support.
 */
package com.tang.fx2023.pay.interfaces;

import com.tencent.mm.sdk.modelpay.PayResp;

public interface WxpayResultListener {
    void payResult(PayResp result);
    void onCancel();
    void onError(int errCode);
    void notSupport();
}
