/*
 * Holds one outbound stock document: its header plus a list of OutStoreProductModel product lines.
 * The header covers the document number and dates, the issuing and preparing users, the source
 * warehouse, a carrier group of T-prefixed fields and a receiver group of R-prefixed fields. Every
 * field is read and written through a plain getter and setter, with no validation and nothing
 * computed. Callers fill the object and read it back.
 */
package com.tang.fx2023.old_yc.model;

import java.util.List;

public class OutStoreProductAuditInfoModel {
    /**
     * All header values, dates and IDs included, are Strings. They are stored in whatever text
     * form the caller supplies, with no parsing, format or range check.
     */
    private String ExitNumber; // 出库单号
    private String DateOut;//出库日期
    private String OutUserName;//出库人员
    private String OutUserId;//出库人员ID
    private String MakeUserName;//制单人员
    private String MakeUserId;//制单人员ID
    private String WhereOutId;//出库仓库ID
    private String DateMake;//制单日期
    private String Remarks;//备注
    private String WhereOut;//出库仓库（名称）
    private String TransPerId;//搬运员ID
    private String ReceiviId;//接收员ID(收料员ID)
    private String TransPerName;//搬运员名称
    /**
     * Phone numbers are kept as text, so leading zeros and separators survive unchanged.
     */
    private String TMobilePhone;//搬运员手机号
    private String TTelePhone;//搬运员座机号
    private String TLicenPlateNum;//搬运车牌

    private String ReceiviName;//接收人名称
    private String RMobilePhone;//接收手机号
    private String RTelePhone;//接收座机号
    private String RAddress;//接收单位（地址）

    /**
     * Has no initializer, so it stays null until setArrayList is called. Callers reading it must
     * handle null as well as an empty list.
     */
    private List<OutStoreProductModel> ArrayList;//出库商品数据


    public String getExitNumber() {
        return ExitNumber;
    }

    public void setExitNumber(String exitNumber) {
        ExitNumber = exitNumber;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String outUserName) {
        OutUserName = outUserName;
    }

    public String getOutUserId() {
        return OutUserId;
    }

    public void setOutUserId(String outUserId) {
        OutUserId = outUserId;
    }

    public String getMakeUserName() {
        return MakeUserName;
    }

    public void setMakeUserName(String makeUserName) {
        MakeUserName = makeUserName;
    }

    public String getWhereOutId() {
        return WhereOutId;
    }

    public void setWhereOutId(String whereOutId) {
        WhereOutId = whereOutId;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getWhereOut() {
        return WhereOut;
    }

    public void setWhereOut(String whereOut) {
        WhereOut = whereOut;
    }

    public String getTransPerId() {
        return TransPerId;
    }

    public void setTransPerId(String transPerId) {
        TransPerId = transPerId;
    }

    public String getReceiviId() {
        return ReceiviId;
    }

    public void setReceiviId(String receiviId) {
        ReceiviId = receiviId;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String transPerName) {
        TransPerName = transPerName;
    }

    public String getTMobilePhone() {
        return TMobilePhone;
    }

    public void setTMobilePhone(String TMobilePhone) {
        // The parameter has the same name as the field, so this. is required here. Without it the
        // parameter would be assigned to itself and the field would stay unset. The same holds for
        // the other T- and R-prefixed setters.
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

    public void setReceiviName(String receiviName) {
        ReceiviName = receiviName;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * model.
     */
    public List<OutStoreProductModel> getArrayList() {
        return ArrayList;
    }

    /**
     * Stores the given reference directly and accepts null, so later changes to the caller's list
     * are visible here.
     */
    public void setArrayList(List<OutStoreProductModel> arrayList) {
        ArrayList = arrayList;
    }

    /**
     * Pairs with MakeUserName, but the two are set independently and nothing keeps them
     * consistent.
     */
    public String getMakeUserId() {
        return MakeUserId;
    }

    public void setMakeUserId(String makeUserId) {
        MakeUserId = makeUserId;
    }
}
