/*
 * Holds one purchase record in detail: stall and company data, driver and vehicle data, the
 * charge, approval and make dates, and the paths of the photos attached to it. Every field is a
 * String except the food-line list.
 */
package com.tang.fx2023.model.work.am;

import java.util.List;

public class AMHistoryDetailEntity {
    public String ctext;
    public String CompanyUser;
    public String status;
    public String purchaseDate;
    public String vehicleWeight;
    public String qualificationPhotoPath;
    public String batchNo;
    public String DeptId;
    public String driverName;
    public String makeUserName;
    public String purchasePhotoPath;
    public String drivingLicenseNumber;
    public String ClassifyName;
    public String checkRecordPhotoPath;
    public String MakeUserId;
    public String remarks;
    public String StallNo;
    public String licensePlateNumber;
    public String admissionPhotoPath;
    public String ManageStatus;
    public String originProvePhotoPath;
    /**
     * Typed with AMHistoryListEntity's nested FoodChild, so any change to that class changes the
     * shape of these lines as well.
     */
    public List<AMHistoryListEntity.FoodChild> farmerPurchaseDetailVoList;
    public String driverTele;
    public String driverLicenseNumber;
    public String keyId;
    public String HTel;
    public String promiseSignPhotoPath;
    public String charge;
    public String DateAprvd;
    public String SendAprvd;
    public String DateMake;
    public String CompanyMobile;
    public String promiseHeadPhotoPath;
    public String CompanyName;
    public String ChargePerson;
    public String Addr;
    public String LicensePhotoPath;
    public String productAgreePhotoPath;
    public String driverCardNo;
}
