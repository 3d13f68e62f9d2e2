/*
 * Describes one outbound order under approval: its header (number, dates, purpose, department,
 * requester, preparer, approval flag), delivery details, and the list of DrugOutStore lines it
 * covers. Header and lines are linked only by containment; no method here totals, filters or
 * checks them against one another. Every header value is a string, so callers must parse dates and
 * the payment state or compare them as text.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import java.util.List;

public class DrugOutStoreAuditInfoModel {
    /**
     * The field is named ArrayList but typed as the List interface, so any list implementation, or
     * null, may be stored; getArrayList returns that same reference, so a caller's changes show up
     * here.
     */
    private List<DrugOutStore> ArrayList;//物资列表
    private String ExitID;//出库ID
    private String ExitNo;//出库单号
    private String EDate;//出库日期
    private String DeptId;
    private String WhereOutId;//出库用途ID
    private String DateAprvd;//审批日期
    /**
     * State is a string, not a boolean or enum, so checks must compare against "0" or "1" and
     * decide how to treat null or other values.
     */
    private String State;//付款状态(0未付款,1已付款)
    private String HelperName;//领料人
    private String CollarUserId;// 领取人
    private String CollarUserName;
    private String ReceiveId;//部门ID
    /**
     * These five delivery fields have getters but no setters, so ordinary Java code cannot fill
     * them; only something that writes fields directly, such as a reflection-based JSON mapper,
     * can give them values.
     */
    private String ReceiviName;//收货人
    private String ReceiveiMobilePhone;//收货人电话
    private String Address;//收货地址
    private String TransPerMobilePhone;//运送人电话
    private String LicenPlateNum;//车牌号
    private String Remarks;//备注
    private String MakeUserId;//制单人
    private String MakeUserName;//制单人名称
    private String DateMake;//制单日期
    /**
     * SendAprvd is text too, and this class defines no set of allowed values for it.
     */
    private String SendAprvd;//提交审批
    private String WhereOut;//出库用途

    public String getExitNo() {
        return ExitNo;
    }

    public void setExitNo(String exitNo) {
        ExitNo = exitNo;
    }

    public String getEDate() {
        return EDate;
    }

    /**
     * Because the name leads with two capitals, JavaBean naming treats this as the property EDate,
     * not eDate.
     */
    public void setEDate(String EDate) {
        this.EDate = EDate;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getExitID() {
        return ExitID;
    }

    public void setExitID(String exitID) {
        ExitID = exitID;
    }

    public String getDateAprvd() {
        return DateAprvd;
    }

    public void setDateAprvd(String dateAprvd) {
        DateAprvd = dateAprvd;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getHelperName() {
        return HelperName;
    }

    public void setHelperName(String helperName) {
        HelperName = helperName;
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

    public String getReceiveId() {
        return ReceiveId;
    }

    public void setReceiveId(String receiveId) {
        ReceiveId = receiveId;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public String getReceiveiMobilePhone() {
        return ReceiveiMobilePhone;
    }

    public String getAddress() {
        return Address;
    }

    public String getTransPerMobilePhone() {
        return TransPerMobilePhone;
    }

    public String getLicenPlateNum() {
        return LicenPlateNum;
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

    public List<DrugOutStore> getArrayList() {
        return ArrayList;
    }

    public void setArrayList(List<DrugOutStore> arrayList) {
        ArrayList = arrayList;
    }
}
