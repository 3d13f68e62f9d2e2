/*
 * Callback interface that receives one payment outcome as a plain result string.
 */
package com.tang.fx2023.pay.interfaces;

public interface AlipayResultListener {
    void payResult(String result);
}
