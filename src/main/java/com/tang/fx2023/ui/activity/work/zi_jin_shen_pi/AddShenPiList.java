/*
 * Holds one row's editable state for AddShenPiAdapter: strings it binds to views and writes back,
 * plus showList, whose actualPay values it sums into orderCost.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import com.tang.fx2023.model.work.OrderEntity;

import java.util.List;

public class AddShenPiList {
    public String fid;
    public String id;
    //项目id
    public String applyItemId;
    public String applyItemName;
    //申请金额
    public String applyCost;
    //订单总额
    public String orderCost;
    //关联订单
    public String linkOrders;
    //备注
    public String remarks;
    public List<OrderEntity> showList;
}
