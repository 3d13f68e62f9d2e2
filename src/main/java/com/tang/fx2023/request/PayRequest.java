package com.tang.fx2023.request;

/**
 * Payment request; every id, including the trade number, is sent as a string.
 */
public class PayRequest {
    public String tradeNo;// 订单号
    public String vipId;// vip id
    public String payId;// 设备id
    public String userP;// 微信 userP
}
