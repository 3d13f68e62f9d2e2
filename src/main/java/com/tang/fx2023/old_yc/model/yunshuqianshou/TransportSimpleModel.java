/*
 * Holds one row of the TransportList payload as seventeen String fields, each with a plain getter
 * and setter. Nothing validates, converts or links the fields.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

public class TransportSimpleModel {

    /**
     * TableName and Ctext also appear in OutStoreRecordModel, but the two classes share no code,
     * so changing one leaves the other as it is.
     */
    private String TableName;
    private String DeptId;
    private String Ctext;

    //    出库id
    private String ExitNumber;
    //    出库时间
    private String DateMake;
    //    地址
    private String Address;
    //    运输人名
    private String TransPerName;
    //    运输人电话
    private String MobilePhone;
    //    运输人固定（座机）电话
    private String TelePhone;
    //    签收人姓名
    private String ReceiviName;
    //    签收时间
    private String SignForDate;
    //    状态
    private String state;
    //    用户id
    private String UserId;
    //    单据id
    private String RowId;
    //    总数量
    private String TotalCount;
    //    收货人电话
    private String RMobilePhone;
    //    收货人座机
    private String RTelePhone;

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getExitNumber() {
        return ExitNumber;
    }

    public void setExitNumber(String exitNumber) {
        ExitNumber = exitNumber;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String transPerName) {
        TransPerName = transPerName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String telePhone) {
        TelePhone = telePhone;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String receiviName) {
        ReceiviName = receiviName;
    }

    /**
     * SignForDate and DateMake are raw text, and comparing them as strings orders characters. They
     * compare correctly as dates only when both use one fixed-width format.
     */
    public String getSignForDate() {
        return SignForDate;
    }

    public void setSignForDate(String signForDate) {
        SignForDate = signForDate;
    }

    /**
     * The field is lowercase state, unlike its siblings, so the bean property from getState
     * matches the field name. By contrast, getUserId gives userId for field UserId.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * RowId and ExitNumber are separate fields, and nothing here derives one from the other, so
     * each must be set on its own.
     */
    public String getRowId() {
        return RowId;
    }

    public void setRowId(String rowId) {
        RowId = rowId;
    }

    /**
     * TotalCount is text, so adding two rows' counts needs parsing first. "3" + "4" concatenates
     * to "34", while Integer.parseInt on each gives 7. A null or blank value makes parseInt throw
     * NumberFormatException.
     */
    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getRMobilePhone() {
        return RMobilePhone;
    }

    /**
     * Sets RMobilePhone, the receiver's number, not the carrier's MobilePhone.
     */
    public void setRMobilePhone(String rMobilePhone) {
        RMobilePhone = rMobilePhone;
    }

    public String getRTelePhone() {
        return RTelePhone;
    }

    /**
     * Sets RTelePhone, not the carrier's TelePhone.
     */
    public void setRTelePhone(String rTelePhone) {
        RTelePhone = rTelePhone;
    }
}
