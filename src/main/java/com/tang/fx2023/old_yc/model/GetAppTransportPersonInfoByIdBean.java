/*
 * Holds one transport person's details as eight String fields with plain getters and setters, each
 * null until set and never parsed or checked. The LicenPlateNum accessors come first in the class
 * but behave like the others.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppTransportPersonInfoByIdBean {

    private String TransPerId;
    private String TransPerName;
    private String IdCard;
    private String Sex;
    private String MobilePhone;
    private String TelePhone;
    private String Company;
    /**
     * IdCard and TransPerName also appear in GetAppTransportPersonListBean. This class adds
     * TransPerId, Sex, the two phone numbers, Company and LicenPlateNum.
     */
    private String LicenPlateNum;

    public String getLicenPlateNum() {
        return LicenPlateNum;
    }

    /**
     * The parameter starts lower-case, so this plain assignment reaches the field without this.
     * Renaming the parameter to LicenPlateNum would make the line assign the parameter to itself.
     */
    public void setLicenPlateNum(String licenPlateNum) {
        LicenPlateNum = licenPlateNum;
    }

    public String getTransPerId() {
        return TransPerId;
    }

    public void setTransPerId(String TransPerId) {
        this.TransPerId = TransPerId;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String TransPerName) {
        this.TransPerName = TransPerName;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String TelePhone) {
        this.TelePhone = TelePhone;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }
}
