/*
 * Plain data holder for an outbound request. Every scalar value is a public String, and the
 * purchase detail lines sit in a nested list. It has no validation and no behaviour.
 */
package com.tang.fx2023.ui.activity.caishichang;

import java.util.List;

public class ChuKuRequest {

    public String payType;
    public String sourceType;
    public String amount;
    public String equipNum;
    public String id;
    public String outUserId;
    public String whereOutId;//出库类别
    public String isWareHouse;
    public String outDate;
    public String buyerId;
    public String payable;//金额
    public String keyId;
    public String payOrderId;
    public String isContain;
    public String remarks;
    public String ticketPhotoPath;
    public List<FarmerPurchaseDetailDtoListBean> farmerPurchaseDetailDtoList;

    /**
     * One detail line: a food item's id, name, price and quantity, all stored as strings.
     */
    public static class FarmerPurchaseDetailDtoListBean {
        public String id;
        public String foodId;
        public String foodName;
        public String foodPrice;
        public String quantity;
    }
}
