/*
 * Describes one record identified by OutStoreId: header fields for people, dates, receiver,
 * transport and address, plus a list of line items of the nested ArrayListBean type. Every header
 * value is a String with a plain getter and setter, so nothing is parsed or checked, and each
 * stays null until set. The item list is held by reference, and it is null if setArrayList never
 * ran.
 */
package com.tang.fx2023.old_yc.model;

import java.util.List;

public class GetAppOutStoreAuditInfo {

    /**
     * Several header values come in Id and Name pairs, such as CollarUserId with CollarUserName
     * and MakeUserId with MakeUserName. The setters keep no link between the two, so updating one
     * side leaves the other stale.
     */
    private String OutStoreId;
    private String WhereOutId;
    private String CollarUserId;
    private String CollarUserName;
    private String DateOut;
    private String OutUserId;
    private String OutUserName;
    private String ReceiveId;
    private String Remarks;
    private String MakeUserId;
    private String MakeUserName;
    private String DateMake;
    /**
     * SendAprvd is a String, not a boolean or a number, so callers compare its text.
     */
    private String SendAprvd;
    private String WhereOut;
    /**
     * TransPerMobilePhone, LicenPlateNum, ReceiviName, ReceiveiMobilePhone and Address are plain
     * Strings held on this record. Nothing here derives them from ReceiveId or WhereOutId.
     */
    private String TransPerMobilePhone;
    private String LicenPlateNum;
    private String ReceiviName;
    private String ReceiveiMobilePhone;
    private String Address;
    /**
     * Named ArrayList but declared as java.util.List, so any List implementation, or null, may be
     * stored.
     */
    private List<ArrayListBean> ArrayList;

    public String getOutStoreId() {
        return OutStoreId;
    }

    public void setOutStoreId(String OutStoreId) {
        this.OutStoreId = OutStoreId;
    }

    public String getWhereOutId() {
        return WhereOutId;
    }

    public void setWhereOutId(String WhereOutId) {
        this.WhereOutId = WhereOutId;
    }

    public String getCollarUserId() {
        return CollarUserId;
    }

    public void setCollarUserId(String CollarUserId) {
        this.CollarUserId = CollarUserId;
    }

    public String getCollarUserName() {
        return CollarUserName;
    }

    public void setCollarUserName(String CollarUserName) {
        this.CollarUserName = CollarUserName;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String DateOut) {
        this.DateOut = DateOut;
    }

    public String getOutUserId() {
        return OutUserId;
    }

    public void setOutUserId(String OutUserId) {
        this.OutUserId = OutUserId;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String OutUserName) {
        this.OutUserName = OutUserName;
    }

    public String getReceiveId() {
        return ReceiveId;
    }

    public void setReceiveId(String ReceiveId) {
        this.ReceiveId = ReceiveId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getMakeUserId() {
        return MakeUserId;
    }

    public void setMakeUserId(String MakeUserId) {
        this.MakeUserId = MakeUserId;
    }

    public String getMakeUserName() {
        return MakeUserName;
    }

    public void setMakeUserName(String MakeUserName) {
        this.MakeUserName = MakeUserName;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String DateMake) {
        this.DateMake = DateMake;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String SendAprvd) {
        this.SendAprvd = SendAprvd;
    }

    public String getWhereOut() {
        return WhereOut;
    }

    public void setWhereOut(String WhereOut) {
        this.WhereOut = WhereOut;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this record.
     */
    public List<ArrayListBean> getArrayList() {
        return ArrayList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setArrayList(List<ArrayListBean> ArrayList) {
        this.ArrayList = ArrayList;
    }

    public String getTransPerMobilePhone() {
        return TransPerMobilePhone;
    }

    public void setTransPerMobilePhone(String TransPerMobilePhone) {
        this.TransPerMobilePhone = TransPerMobilePhone;
    }

    public String getLicenPlateNum() {
        return LicenPlateNum;
    }

    public void setLicenPlateNum(String LicenPlateNum) {
        this.LicenPlateNum = LicenPlateNum;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String ReceiviName) {
        this.ReceiviName = ReceiviName;
    }

    public String getReceiveiMobilePhone() {
        return ReceiveiMobilePhone;
    }

    public void setReceiveiMobilePhone(String ReceiveiMobilePhone) {
        this.ReceiveiMobilePhone = ReceiveiMobilePhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    /**
     * Holds one line item of the record. It is static, so it can be built without an enclosing
     * GetAppOutStoreAuditInfo instance, and all seven of its fields are Strings with plain
     * accessors.
     */
    public static class ArrayListBean {

        private String FID;
        private String ComdtyName;
        /**
         * ComdtyNumber is text, so any quantity arithmetic needs the caller to parse it first.
         */
        private String ComdtyNumber;
        private String Unit;
        private String Specifi;
        private String WareName;
        /**
         * IsClean is a String rather than a boolean, so its accepted values depend on whoever
         * fills it.
         */
        private String IsClean;

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getComdtyName() {
            return ComdtyName;
        }

        public void setComdtyName(String ComdtyName) {
            this.ComdtyName = ComdtyName;
        }

        public String getComdtyNumber() {
            return ComdtyNumber;
        }

        public void setComdtyNumber(String ComdtyNumber) {
            this.ComdtyNumber = ComdtyNumber;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getSpecifi() {
            return Specifi;
        }

        public void setSpecifi(String Specifi) {
            this.Specifi = Specifi;
        }

        public String getWareName() {
            return WareName;
        }

        public void setWareName(String WareName) {
            this.WareName = WareName;
        }

        public String getIsClean() {
            return IsClean;
        }

        public void setIsClean(String IsClean) {
            this.IsClean = IsClean;
        }
    }
}
