package com.tang.fx2023.request;

import java.util.List;

public class AffirmOrderRequest {

    /**
     * receiptId : string
     * expectDate : string
     * expectTime : string
     * actualPay : string
     * takeType : string
     * keyId : string
     * payType : string
     * shopIdS : string
     * payAgreePhotoPath : string
     * periodDate : string
     * productOrderDetailTbList : [{"pid":"string","quantity":"string","realPrice":0}]
     */

    public String receiptId;
    public String expectDate;
    public String expectTime;
    public String actualPay;
    public String takeType;// 0 自取/1 配送/2 司机拿货到店
    public String keyId;
    public String payType;// 0 微信/1 支付宝
    public String shopIdS;
    public String payAgreePhotoPath;// 支付协议图片
    public String periodDate;
    /**
     * One entry per ordered product: pid names the product and quantity gives its count.
     */
    public List<ProductOrderDetailTbListBean> productOrderDetailTbList;

    public static class ProductOrderDetailTbListBean {
        /**
         * pid : string
         * quantity : string
         * realPrice : 0
         */

        public String pid;
        public String quantity;
        /**
         * realPrice is a String even though the sample above shows a number.
         */
        public String realPrice;
    }
}
