package com.tang.fx2023.request;

/**
 * Product request body. Every field, including price, stock and sales volume, is sent as a string.
 */
public class AddProductRequest {

    /**
     * id : string
     * productName : string
     * stateFlg : string
     * salePrice : string
     * guaranteePeriod : string
     * guaranteePeriodUnit : string
     * guaranteePeriodEndDate : string
     * productSpecification : string
     * productPlace : string
     * productUnit : string
     * describeInfo : string // 详情
     * salesVolume : string // 销量
     * deleFlg : string
     * showStock : string
     * productType : string
     * productDate : string
     * bidPhotoPath : string
     * showPhotoPath : string
     * makeUserId : string
     * makeDate : string
     * updateDate : string
     * reportPhotoPath : string
     * reportName : string
     * bidFlg : string
     * photoPath : string
     * ctext : string // 展示用
     * keyId : string // 批次号
     * productTypeName : string
     * productUnitName : string
     */

    public String id;
    public String productName;
    public String stateFlg;
    public String salePrice; //零食价
    public String guaranteePeriod; //保质期
    /**
     * guaranteePeriod is counted in this unit. guaranteePeriodEndDate is a separate field and is
     * not derived from them here.
     */
    public String guaranteePeriodUnit; //保质期单位
    public String guaranteePeriodEndDate;
    public String productSpecification; //规格
    public String productPlace;
    public String productUnit; // 商品单位
    public String describeInfo;
    public String salesVolume; //销量
    public String deleFlg;
    public String showStock; //库存
    public String productType;
    public String productDate; //生产日期
    public String bidPhotoPath;
    public String showPhotoPath;
    public String makeUserId;
    public String makeDate;
    public String updateDate;
    public String reportPhotoPath;
    public String reportName;
    public String bidFlg; //是否在售
    public String photoPath;
    public String ctext;
    public String keyId; // 批次号
    public String productTypeName;
    public String productUnitName;
}
