/*
 * Carries one food line: name, code, quantity, price, shelf life, unit, supplier, origin, a
 * selection flag and a photo path, all readable and writable as public fields. It implements
 * Serializable, so a line can be passed wherever Serializable values are taken, with the in-memory
 * Bitmap left out.
 */
package com.tang.fx2023.model.work.am;

import android.graphics.Bitmap;

import java.io.Serializable;

public class AMFoodListEntity implements Serializable {
    public String foodName;//食品名称
    public String foodCode;//食品编号
    public String quantity = "";//进货数量
    public String foodId;//食品id
    public String foodPrice = "";//进货单价
    public String originalPrice;
    public String periodEndDate = "";//保质期截至日期
    /**
     * Shelf life starts as the string "3" (days), while quantity and price start as "" rather than
     * null.
     */
    public String periodDays = "3";//保质期天数，默认3天
    public String surplusQuantity;//剩余数量
    public String foodUnit = "";//计量单位id
    public String foodUnitName = "";//计量单位名称
    public boolean isCheck;
    public String foodClass = "";//商品类型
    public String supplierId = "";//供应商id
    public String gongYingShangName = "";//供应商名称
    public String gongYingShangPhone = "";//供应商电话
    public String gongYingShangLianXiRen = "";//供应商联系人
    public String gongYingShangAdr = "";//供应商地址
    public String outStoreDetailId;//出库单明细id
    public String id;
    public String deleted;
    public String keyId;
    public String makeDate;
    public String makeUserId;
    public String userName;
    public String foodPlaceId = "";//产地id
    public String foodPlaceName = "";//产地名称
    /**
     * Marked transient because a Bitmap is not Serializable; it is skipped when the entity is
     * serialized and is null after deserialization, so photoPath is the part that survives.
     */
    public transient Bitmap keepBitmap;
    public String photoPath = "";//照片路径
    public int purchaseId;
}
