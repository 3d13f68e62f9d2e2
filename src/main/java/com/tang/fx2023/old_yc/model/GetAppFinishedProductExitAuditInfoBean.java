/*
 * Holds one exit document: nineteen string fields plus a list of ArrayListBean line items, each
 * item with food, ware, unit, spec, count and FID. Every value is plain text set through its own
 * setter, so nothing here parses, validates or cross-checks fields. The header and its items are
 * linked only by the list reference.
 */
package com.tang.fx2023.old_yc.model;

import java.util.List;

public class GetAppFinishedProductExitAuditInfoBean {

    /**
     * Ids and names are stored as separate pairs: OutUserId/OutUserName, WhereOutId/WhereOut,
     * TransPerId/TransPerName and ReceiviId/ReceiviName. No setter updates its partner, so a
     * caller that changes an id must set the name too.
     */
    private String OutUserId;
    private String ExitNumber;
    private String DateOut;
    private String OutUserName;
    private String MakeUserName;
    private String WhereOutId;
    private String DateMake;
    private String Remarks;
    private String TransPerId;
    private String ReceiviId;
    private String WhereOut;
    private String TransPerName;
    private String TMobilePhone;
    private String TTelePhone;
    private String TLicenPlateNum;
    private String ReceiviName;
    private String RMobilePhone;
    private String RTelePhone;
    private String RAddress;
    /**
     * Null until setArrayList is called; getArrayList hands back this same reference, so edits
     * through it change this bean's items.
     */
    private List<ArrayListBean> ArrayList;

    public String getOutUserId() {
        return OutUserId;
    }

    /**
     * Setters here take parameters named exactly like the fields, so the this. prefix is what
     * makes each assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setOutUserId(String OutUserId) {
        this.OutUserId = OutUserId;
    }

    public String getExitNumber() {
        return ExitNumber;
    }

    public void setExitNumber(String ExitNumber) {
        this.ExitNumber = ExitNumber;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String DateOut) {
        this.DateOut = DateOut;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String OutUserName) {
        this.OutUserName = OutUserName;
    }

    public String getMakeUserName() {
        return MakeUserName;
    }

    public void setMakeUserName(String MakeUserName) {
        this.MakeUserName = MakeUserName;
    }

    public String getWhereOutId() {
        return WhereOutId;
    }

    public void setWhereOutId(String WhereOutId) {
        this.WhereOutId = WhereOutId;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String DateMake) {
        this.DateMake = DateMake;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getTransPerId() {
        return TransPerId;
    }

    public void setTransPerId(String TransPerId) {
        this.TransPerId = TransPerId;
    }

    public String getReceiviId() {
        return ReceiviId;
    }

    public void setReceiviId(String ReceiviId) {
        this.ReceiviId = ReceiviId;
    }

    public String getWhereOut() {
        return WhereOut;
    }

    public void setWhereOut(String WhereOut) {
        this.WhereOut = WhereOut;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String TransPerName) {
        this.TransPerName = TransPerName;
    }

    /**
     * Under JavaBeans introspection, a property name that starts with two capitals keeps them. So
     * getTMobilePhone gives the property TMobilePhone, while getDateOut gives dateOut, and tools
     * that bind by property name must use those forms.
     */
    public String getTMobilePhone() {
        return TMobilePhone;
    }

    public void setTMobilePhone(String TMobilePhone) {
        this.TMobilePhone = TMobilePhone;
    }

    public String getTTelePhone() {
        return TTelePhone;
    }

    public void setTTelePhone(String TTelePhone) {
        this.TTelePhone = TTelePhone;
    }

    public String getTLicenPlateNum() {
        return TLicenPlateNum;
    }

    public void setTLicenPlateNum(String TLicenPlateNum) {
        this.TLicenPlateNum = TLicenPlateNum;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String ReceiviName) {
        this.ReceiviName = ReceiviName;
    }

    public String getRMobilePhone() {
        return RMobilePhone;
    }

    public void setRMobilePhone(String RMobilePhone) {
        this.RMobilePhone = RMobilePhone;
    }

    public String getRTelePhone() {
        return RTelePhone;
    }

    public void setRTelePhone(String RTelePhone) {
        this.RTelePhone = RTelePhone;
    }

    public String getRAddress() {
        return RAddress;
    }

    public void setRAddress(String RAddress) {
        this.RAddress = RAddress;
    }

    public List<ArrayListBean> getArrayList() {
        return ArrayList;
    }

    public void setArrayList(List<ArrayListBean> ArrayList) {
        this.ArrayList = ArrayList;
    }

    /**
     * Static nested line item, built without an outer instance. FID is declared last but its
     * getter and setter come first, which Java allows because member order does not affect field
     * lookup.
     */
    public static class ArrayListBean {

        private String FoodName;
        private String Unit;
        private String WareName;
        private String Specifi;
        /**
         * Count is text, so totals need parsing: Integer.parseInt("3") gives 3, while "3.5" or
         * null makes Integer.parseInt throw NumberFormatException.
         */
        private String Count;
        private String FID;

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFoodName() {
            return FoodName;
        }

        public void setFoodName(String FoodName) {
            this.FoodName = FoodName;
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

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }
    }
}
