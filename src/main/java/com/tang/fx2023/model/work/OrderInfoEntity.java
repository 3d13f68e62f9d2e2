/*
 * Holds the full detail of one order: buyer and receiver, payment, delivery and logistics, invoice
 * and pickup data, plus its product lines, all as serializable strings that stay null until
 * filled. No field is derived from another here, so state values such as tradeState or
 * approvalState are only as current as whoever set them.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;
import java.util.List;

/**
 * 详情
 */
public class OrderInfoEntity implements Serializable {

    public String keyId;
    public String buykeyId;
    public String buyerUserId;

    public String buyCtext;
    public String ctext;
    public String takeType;
    public String receivingName;
    public String phone;
    public String address;
    public List<ProductOrderDetailTbListBean> productOrderDetailTbList;
    public String actualPay;
    public String urgeState;
    public String orderDate;

    public String tradeState;
    public String approvalState;
    public String invoiceState;
    public String storageState;
    public String transportName;
    public String transportTele;
    public String surplusDay;
    public String periodDate;
    public String chargePerson;
    public String deliverDate; // 发货日期
    public String signDate;    // 签收日期
    public String express;  // 物流名称
    public String expressDate;  // 物流发货日期
    public String expressNo; // 物流单号
    public String expressPhotoPath; // 物流单号图片
    public String expectDate; // 期望到货日期
    public String expectTime; // 期望到货时间

    public String invoiceNo; // 发票单号
    public String fid;     // 发票图片
    public String hAddress;  // 提货注册地址

    public String htel;
    public  String fidS; //提货注册地址 fid
    public String receiveExpressDate; //收货日期
    public String  payAgreePhotoPath; //支付凭证



    /**
     * Static nested, so it can be built without an OrderInfoEntity; unlike OrderEntity's bean of
     * the same name, fid here is a String, and values of the two types cannot be assigned to each
     * other.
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
        public String fid;
    }

}
