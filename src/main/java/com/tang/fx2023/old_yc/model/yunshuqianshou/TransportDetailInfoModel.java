/*
 * Holds one TransportDetailInfoBean payload as twenty-one String fields plus a list of FoodModel
 * items, each with a plain getter and setter. Fields are declared in three places: at the top,
 * midway between accessors, and near the end. Java allows this because members are visible
 * anywhere in the class. No accessor converts or validates, so dates, phone numbers and the
 * Lng/Lat values come back exactly as set.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

import java.util.List;

public class TransportDetailInfoModel {
    private String LicenPlateNum;
    private String OutStoreId;
    private String ExitNumber;
    private String DateMake;
    private String TransPerName;
    private String TMobilePhone;
    private String TTelePhone;
    /**
     * This field is lowercase, unlike the others. Its bean property name state matches the field
     * name, while getters such as getLng give lng for field Lng.
     */
    private String state;
    /**
     * Lng/Lat and HBLng/HBLat are two independent pairs stored as text. Nothing here parses them
     * or derives one pair from the other, so callers must parse each and handle null.
     */
    private String Lng;
    private String Lat;
    private String HBLng;
    private String HBLat;

    public String getOutStoreId() {
        return OutStoreId;
    }

    public void setOutStoreId(String outStoreId) {
        OutStoreId = outStoreId;
    }

    public String getExitNumber() {
        return ExitNumber;
    }

    public void setExitNumber(String exitNumber) {
        ExitNumber = exitNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSignForDate() {
        return SignForDate;
    }

    public void setSignForDate(String signForDate) {
        SignForDate = signForDate;
    }

    public String getRefuseSignReson() {
        return RefuseSignReson;
    }

    public void setRefuseSignReson(String refuseSignReson) {
        RefuseSignReson = refuseSignReson;
    }

    public String getSignPic() {
        return SignPic;
    }

    public void setSignPic(String signPic) {
        SignPic = signPic;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String receiviName) {
        ReceiviName = receiviName;
    }

    public String getRMobilePhone() {
        return RMobilePhone;
    }

    public void setRMobilePhone(String RMobilePhone) {
        // The parameter has exactly the field's name, so this. is what reaches the field. The
        // setters for RTelePhone, RAddress, TMobilePhone, TTelePhone, HBLng, HBLat and state rely
        // on the same pattern.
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

    private String SignForDate;
    private String RefuseSignReson;
    private String SignPic;

    private String DateOut;
    private String ReceiviName;
    private String RMobilePhone;
    private String RTelePhone;
    private String RAddress;

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getHBLng() {
        return HBLng;
    }

    public void setHBLng(String HBLng) {
        this.HBLng = HBLng;
    }

    public String getHBLat() {
        return HBLat;
    }

    public void setHBLat(String HBLat) {
        this.HBLat = HBLat;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String transPerName) {
        TransPerName = transPerName;
    }

    public String getLicenPlateNum() {
        return LicenPlateNum;
    }

    public void setLicenPlateNum(String licenPlateNum) {
        LicenPlateNum = licenPlateNum;
    }

    public String getTMobilePhone() {
        return TMobilePhone;
    }

    public String getTransUserId() {
        return TransUserId;
    }

    public void setTransUserId(String transUserId) {
        TransUserId = transUserId;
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


    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }

    /**
     * TransUserId is declared after getTransUserId uses it. Declaration order only matters for
     * field initializers, not for methods.
     */
    private String TransUserId;
    /**
     * Null until setArrayList runs. getArrayList returns this same list, not a copy, so edits by
     * callers change the model.
     */
    private List<FoodModel> ArrayList;

    public List<FoodModel> getArrayList() {
        return ArrayList;
    }

    public void setArrayList(List<FoodModel> arrayList) {
        ArrayList = arrayList;
    }
}
