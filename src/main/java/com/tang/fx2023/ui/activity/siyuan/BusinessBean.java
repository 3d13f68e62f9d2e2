/*
 * Serializable record of one business entry, so it can travel in an Intent or Bundle.
 * BusinessBeanModel wraps a list of these, and BusinessMessageAdapter shows each one's Ctext.
 * Every field is a nullable String except the click flag. Each field has a plain getter and setter
 * with no validation, and fields declared between the accessors have no effect on behaviour.
 */
package com.tang.fx2023.ui.activity.siyuan;

import java.io.Serializable;

public class BusinessBean implements Serializable {
    /**
     * All string fields start null until set, so readers must handle null, including counts such
     * as PPCount and TotalCount, which are text rather than numbers.
     */
    private String KeyId;
    private String Ctext;
    private String BusinessLicenseNo;
    private String PermitNo;
    /**
     * ID and KeyId are separate fields; nothing here links them, so each must be set on its own.
     */
    private String ID;

    private String CheckGrade;

    public String getClassF() {
        return ClassF;
    }

    public void setClassF(String classF) {
        ClassF = classF;
    }

    private String ClassF;

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public String getBusinessLicenseNo() {
        return BusinessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        BusinessLicenseNo = businessLicenseNo;
    }

    public String getPermitNo() {
        return PermitNo;
    }

    public void setPermitNo(String permitNo) {
        PermitNo = permitNo;
    }

    /**
     * CardNo has no accessors under its own name; it is read and written only through getIdCard
     * and setIdCard.
     */
    private String CardNo;
    private String HAddress;
    private String PermitNo1;
    private String HTel;
    private String PPCount;
    private String HealthCredCount;
    private String IndustryType;
    private String LogoPhotoPath;
    private String ChargePerson;
    private String TotalCount;
    /**
     * IsCheck is a string, so any yes/no test compares text rather than a boolean.
     */
    private String IsCheck;

    public String getHAddress() {
        return HAddress;
    }

    public void setHAddress(String HAddress) {
        this.HAddress = HAddress;
    }

    public String getPermitNo1() {
        return PermitNo1;
    }

    public void setPermitNo1(String permitNo1) {
        PermitNo1 = permitNo1;
    }

    public String getHTel() {
        return HTel;
    }

    public void setHTel(String HTel) {
        this.HTel = HTel;
    }

    public String getPPCount() {
        return PPCount;
    }

    public void setPPCount(String PPCount) {
        this.PPCount = PPCount;
    }

    public String getHealthCredCount() {
        return HealthCredCount;
    }

    public void setHealthCredCount(String healthCredCount) {
        HealthCredCount = healthCredCount;
    }

    public String getIndustryType() {
        return IndustryType;
    }

    public void setIndustryType(String industryType) {
        IndustryType = industryType;
    }

    public String getLogoPhotoPath() {
        return LogoPhotoPath;
    }

    public void setLogoPhotoPath(String logoPhotoPath) {
        LogoPhotoPath = logoPhotoPath;
    }

    public String getChargePerson() {
        return ChargePerson;
    }

    public void setChargePerson(String chargePerson) {
        ChargePerson = chargePerson;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(String isCheck) {
        IsCheck = isCheck;
    }


    public String getTableSort() {
        return TableSort;
    }

    public void setTableSort(String tableSort) {
        TableSort = tableSort;
    }

    private String TableSort;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCheckGrade() {
        return CheckGrade;
    }

    public void setCheckGrade(String checkGrade) {
        CheckGrade = checkGrade;
    }

    /**
     * isClick follows the boolean getter convention, so bean-style tools see a property named
     * click.
     */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    /**
     * The only primitive field; it starts false, and within this class only setClick changes it.
     */
    private boolean click;

    public String getInspectTime() {
        return InspectTime;
    }

    public void setInspectTime(String inspectTime) {
        InspectTime = inspectTime;
    }

    private String InspectTime;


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

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getIdCard() {
        return CardNo;
    }

    public void setIdCard(String idCard) {
        CardNo = idCard;
    }

    /**
     * Coordinates are kept as strings, so numeric use needs parsing and a null check.
     */
    private String Lng;

    /**
     * Lat : 纬度
     */
    private String Lat;
    private String PhotoPath;

}
