/*
 * Carries one OutStoreRecordInfoBean payload as nineteen String fields plus a list of
 * OutStoreModel items. The accessors only store and return values; nothing validates, converts or
 * cross-checks fields. OutStoreId, DateOut and SendAprvd also appear by name in
 * OutStoreRecordModel, the row type of OutStoreRecordList, but the two classes share no code.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import java.util.List;

public class OutStoreRecordInfoModel {
    private String OutStoreId;
    /**
     * WhereOutId and WhereOut are separate fields, as are the CollarUser, OutUser and MakeUser
     * Id/Name pairs. Setting one never updates its partner, so callers must set both to keep them
     * matching.
     */
    private String WhereOutId;
    private String CollarUserId;
    private String CollarUserName;
    private String TransPerMobilePhone;
    private String LicenPlateNum;
    private String ReceiviName;
    private String ReceiveiMobilePhone;
    private String Address;
    /**
     * Dates are kept as raw text with no enforced format, so comparing two values compares
     * characters: "9" sorts after "10".
     */
    private String DateOut;
    private String  OutUserId;
    private String OutUserName;
    private String ReceiveId;
    private String Remarks;
    private String MakeUserId;
    private String MakeUserName;
    private String DateMake;
    private String SendAprvd;
    private String WhereOut;
    /**
     * Null until setArrayList runs. Here ArrayList is a field name, and in an expression it would
     * obscure the java.util class name if that class were imported.
     */
    private List<OutStoreModel> ArrayList;

    public String getOutStoreId() {
        return OutStoreId;
    }

    public void setOutStoreId(String outStoreId) {
        OutStoreId = outStoreId;
    }

    public String getWhereOutId() {
        return WhereOutId;
    }

    public void setWhereOutId(String whereOutId) {
        WhereOutId = whereOutId;
    }

    public String getCollarUserId() {
        return CollarUserId;
    }

    public void setCollarUserId(String collarUserId) {
        CollarUserId = collarUserId;
    }





    public String getCollarUserName() {
        return CollarUserName;
    }

    public void setCollarUserName(String collarUserName) {
        CollarUserName = collarUserName;
    }

    public String getTransPerMobilePhone() {
        return TransPerMobilePhone;
    }

    public void setTransPerMobilePhone(String transPerMobilePhone) {
        TransPerMobilePhone = transPerMobilePhone;
    }

    public String getLicenPlateNum() {
        return LicenPlateNum;
    }

    public void setLicenPlateNum(String licenPlateNum) {
        LicenPlateNum = licenPlateNum;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String receiviName) {
        ReceiviName = receiviName;
    }

    public String getReceiveiMobilePhone() {
        return ReceiveiMobilePhone;
    }

    public void setReceiveiMobilePhone(String receiveiMobilePhone) {
        ReceiveiMobilePhone = receiveiMobilePhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getOutUserId() {
        return OutUserId;
    }

    public void setOutUserId(String outUserId) {
        OutUserId = outUserId;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String outUserName) {
        OutUserName = outUserName;
    }

    public String getReceiveId() {
        return ReceiveId;
    }

    public void setReceiveId(String receiveId) {
        ReceiveId = receiveId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getMakeUserId() {
        return MakeUserId;
    }

    public void setMakeUserId(String makeUserId) {
        MakeUserId = makeUserId;
    }

    public String getMakeUserName() {
        return MakeUserName;
    }

    public void setMakeUserName(String makeUserName) {
        MakeUserName = makeUserName;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String sendAprvd) {
        SendAprvd = sendAprvd;
    }

    public String getWhereOut() {
        return WhereOut;
    }

    public void setWhereOut(String whereOut) {
        WhereOut = whereOut;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * model.
     */
    public List<OutStoreModel> getArrayList() {
        return ArrayList;
    }

    /**
     * Keeps the caller's list reference as is, so later edits made through that reference show up
     * here. Passing null makes getArrayList return null.
     */
    public void setArrayList(List<OutStoreModel> arrayList) {
        ArrayList = arrayList;
    }
}
