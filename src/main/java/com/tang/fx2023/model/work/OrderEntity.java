/*
 * Holds one order row for the order list, plus the detail fields noted below and its product lines
 * in a nested list; it and the nested bean are Serializable, so an order serializes with its
 * lines.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderEntity implements Serializable {

    public String buykeyId;
    public String buyerUserId;
    public String keyId;
    public String ctext;
    public String buyCtext;
    public String orderDate;
    public String periodDate;
    public String tradeState;
    public String actualPay;
    public String transportName;
    public String transportTele;
    public String deliverUserIdName;
    public String surplusDay;
    public String urgeState;
    public String storageState;
    public String invoiceState;
    public String fid;

    // 订单详情
    public String address;
    public String approvalState;
    public String payDate;
    public String receivingName;
    public String phone;
    public String takeType;    // 提货方式
    /**
     * isUse and isCheck are primitive booleans, so they start false rather than null.
     */
    public boolean isUse;
    public boolean isCheck;

    public List<ProductOrderDetailTbListBean> productOrderDetailTbList;

    /**
     * A separate type from the bean of the same name in OrderInfoEntity; here fid is declared
     * Object, so readers must cast or convert it.
     */
    public static class ProductOrderDetailTbListBean implements Serializable {
        public String id;
        public String pid;
        public String realPrice;
        public String quantity;
        public String totalPrice;
        public String showPhotoPath;
        public String productName;
        public String purchaseProdId;
        public String productUnitName;
        public Object fid;
    }

}
