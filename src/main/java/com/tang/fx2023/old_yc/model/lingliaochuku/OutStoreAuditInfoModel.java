/*
 * Describes one outbound order under approval: who registered, collected and prepared it, its
 * dates and purpose, delivery details, and the OutStoreModel lines it covers. Unlike
 * DrugOutStoreAuditInfoModel, every field here, delivery fields included, has both a getter and a
 * setter. All header values are strings with no validation, so callers interpret dates, IDs and
 * the approval flag.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import java.util.List;

public class OutStoreAuditInfoModel {
    /**
     * Named ArrayList but typed as List; getArrayList returns the stored reference itself, so a
     * caller editing it changes this order's lines.
     */
    private List<OutStoreModel> ArrayList;//物资列表
    private String OutStoreId;//出库ID
    /**
     * OutUserId/OutUserName, CollarUserId/CollarUserName and MakeUserId/MakeUserName are stored as
     * separate pairs; setting one half never updates the other, so keep both halves consistent
     * when editing.
     */
    private String OutUserId;//登记人
    private String OutUserName;
    private String DateOut;//登记日期
    private String CollarUserId;// 领取人
    private String CollarUserName;
    private String WhereOutId;//出库用途ID
    private String ReceiveId;//部门ID
    private String Remarks;//备注
    private String MakeUserId;//制单人
    private String MakeUserName;//制单人名称
    private String DateMake;//制单日期
    private String SendAprvd;//提交审批
    /**
     * WhereOut sits beside WhereOutId as an independent field, so changing the ID does not refresh
     * the text.
     */
    private String WhereOut;//出库用途

    /**
     * None of these delivery fields is required or checked by this class, so each stays null until
     * set.
     */
    private String LicenPlateNum;//车牌号
    private String TransPerMobilePhone;//运输人
    private String ReceiviName;//签收人
    private String ReceiveiMobilePhone;//签收人电话
    private String Address;//送货地址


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

    public List<OutStoreModel> getArrayList() {
        return ArrayList;
    }

    /**
     * Stores the given list as is, without copying, so the caller's later changes are visible
     * here; passing null clears the lines.
     */
    public void setArrayList(List<OutStoreModel> arrayList) {
        ArrayList = arrayList;
    }

    public String getTransPerMobilePhone() {
        return TransPerMobilePhone;
    }

    /**
     * Field and property names differ in case: a field-based mapper uses TransPerMobilePhone,
     * while JavaBean naming turns getTransPerMobilePhone into transPerMobilePhone.
     */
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
}
