package com.tang.fx2023.request;

/**
 * Order state change for fid. tradeState uses the string codes listed beside it.
 */
public class UpdateOrderRequest {
    public String fid;
    public String tradeState;//7是异常 8 是 拒单 5 是订单完成 6 是配送中 3是待发货 4 配送中  2 待付款
    public String transportName;//物流名称 商家主动填写  物流  6是快递才有 ，默认官群
    public String transportTele;//物流电话
}
