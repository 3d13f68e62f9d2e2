/*
 * Carries one row of a history list that covers purchases, out-store records, samples and quick
 * checks, with each kind of row filling its own subset of fields and its own FoodChild list. The
 * class and its nested FoodChild are both Serializable, so a row can be passed together with its
 * food lines. Several fields are typed Object, so a value is kept as whatever type was assigned,
 * and a reader must check that type before casting.
 */
package com.tang.fx2023.model.work.am;

import java.io.Serializable;
import java.util.List;

public class AMHistoryListEntity implements Serializable {
    public String ctext;
    public String vehicleWeight;
    public String batchNo;
    public String driverName;
    public String drivingLicenseNumber;
    /**
     * Object rather than String, like endTime, samlpeUnit, startTime, foodName and foodId;
     * FoodChild keeps its own sampleWeight and samlpeUnit as String.
     */
    public Object sampleWeight;
    public String makeDate;
    public String ClassifyName;
    public Object endTime;
    public String checkRecordPhotoPath;
    /**
     * Kept as a string flag, as in AMRuKuRequest, where "0" means no and "1" means yes.
     */
    public String isQuickPurchase;
    public Object samlpeUnit;
    /**
     * The four FoodChild lists share one element type; which of them is filled depends on the kind
     * of row, and each stays null unless assigned.
     */
    public List<FoodChild> farmerOutStoreDetailVoList;
    public List<FoodChild> farmerPurchaseDetailVoList;
    public String name;
    public String licensePlateNumber;
    public Object startTime;
    public String OutStoreId;
    public String originProvePhotoPath;
    public String OriginCertiPhotoPath;
    public List<FoodChild> quickRecordDtoList;
    public String driverTele;
    public String driverLicenseNumber;
    public String driverCardNo;
    public String keyId;
    public String tel;
    public String id;
    public String charge;
    public String admissionPhotoPath;
    public String HTel;
    public String StallNo;
    public String remarks;
    public String fid;
    public String makeUserName;
    public String userName;
    public String PromiseHeadPhotoPath;
    public String JGCtext;
    public String checkDate;
    public String sampleDate;
    public String qualificationPhotoPath;
    public List<FoodChild> farmerSampleBeforeDtoList;
    public String purchaseDate;
    public String mobile;
    public String ManageStatus;
    public String ChargePerson;
    public String ticketPhotoPath;
    public String purchasePhotoPath;
    public String BusinessContent;
    public String amount;
    /**
     * productAgreePhotoPath and ProductAgreePhotoPath are two distinct fields because Java names
     * are case-sensitive; checkRecordPhotoPath and CheckRecordPhotoPath are likewise separate.
     */
    public String productAgreePhotoPath;
    public String ProductAgreePhotoPath;
    public String outDate;
    public Object foodName;
    /**
     * Uses the same coding as AMRuKuRequest.FormStyle and is also stored as a string.
     */
    public String FormStyle;
    public Object foodId;
    public String status;
    public String checkUserName;
    public String ComBillPhotoPath;
    public String ComQualityPhotoPath;
    public String CheckRecordPhotoPath;
    public String deptName;
    public String CustomName;
    public String PayOrderId;
    public String PromiseSignPhotoPath;
    public String signPhotoPath;
    public String samplePhotoPath;
    public String Payable;

    /**
     * A food line shared by this class, AMHistoryDetailEntity and PinZhengEntity; isCheck is its
     * only non-String field and defaults to false.
     */
    public static class FoodChild implements Serializable {
        public String ResloveSignPhotoPath;
        public String batchNo;
        public String Addr;
        public String TestContentUnit;
        public String DeptId;
        public boolean isCheck;
        public String TestUnt;
        public String CompanyName;
        public String PlaceName;
        public String sampleWeight;
        public String ResolvePhotoPath;
        public String supplierId;
        public String CompanyUser;
        public String quantity;
        public String Standardalue;
        public String name;
        public String CompanyMobile;
        public String samlpeUnit;
        public String periodDays;
        public String QuickDate;
        public String foodPlaceId;
        public String testName;
        public String TestResult;
        public String foodClass;
        public String ResolveDate;
        public String QuickHelper;
        public String foodPrice;
        public String ResolveUserName;
        public String address;
        public String id;
        public String foodUnit;
        public String purchaseDate;
        /**
         * QuickID, QuickDate, QuickHelper and QuickParter describe a quick check, while the
         * Resolve fields and Treatment record how a failed result was handled;
         * DoUnQualifiedRequest carries fields with the same names.
         */
        public String QuickID;
        public String sampleDate;
        public String Treatment;
        public String foodName;
        public String foodPlaceName;
        public String ResolveOption;
        public String periodEndDate;
        public String SalePrice;
        public String QuickParter;
        public String KeyId;
        public String DateIn;
        public String foodUnitName;
    }

}
