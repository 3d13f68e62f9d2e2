/*
 * Builds the body for saving a stock-in record: dates, supplier and merchant ids, document photo
 * paths, driver and vehicle data, and the list of food lines. Most String fields start as "" so
 * that an unset value reads as empty instead of null. The exceptions are deleted, FormStyle,
 * makeDate, checkDate, batchNo, checkUserId, isQuickPurchase, outStoreId and status, which start
 * null.
 */
package com.tang.fx2023.model.work.am;

import java.util.List;

public class AMRuKuRequest {
    public String purchaseDate = "";//进货日期
    public String supplierId = "";//供应商id
    public String keyId = "";//商户id
    public String makeUserId = "";//操作员
    public String remarks = "";
    public String qualificationPhotoPath = "";//食品经营许可证照片地址
    public String purchasePhotoPath = "";//营业执照照片地址
    public String productAgreePhotoPath = "";//供货协议照片地址
    public String checkRecordPhotoPath = "";//食品安全检测记录表路径
    public String originProvePhotoPath = "";//原产地证明照片路径
    public String promiseSignPhotoPath = "";//承诺书签字照片路径
    public String promiseHeadPhotoPath = "";//承诺书企业照片路径
    public String licensePlateNumber = "";//车牌号
    public String drivingLicenseNumber = "";//行驶证号
    public String driverLicenseNumber = "";//驾驶证号
    public String driverName = "";//驾驶员
    public String driverTele = "";//联系电话
    public String driverCardNo = "";//身份证号
    public String vehicleWeight = "";//车重
    public String charge = "";//收费
    public String admissionPhotoPath = "";//车辆入场照片
    public String id = "";//主键
    public String deleted;
    public String FormStyle;//1:普通入库2.优质通道入库3.特殊入库
    public String makeDate;
    public String checkDate;//验货日期
    public String batchNo;//批号
    public String checkUserId;
    public String isQuickPurchase;//是否是供穗快报，0：非，1：是
    public String outStoreId;
    public String status;
    /**
     * Each line reuses AMFoodListEntity, so its defaults, such as periodDays "3", carry into the
     * request unless they are overwritten.
     */
    public List<AMFoodListEntity> farmerPurchaseDetailTbList;


}
