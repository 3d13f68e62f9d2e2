/*
 * Holds one partner company's name, contact user, mobile and phone numbers, position, address,
 * CompanyTypeValue, remarks, IsCooptv, two attachment paths and Ctext. All twelve values are
 * Strings kept exactly as set; no getter formats, trims or checks them.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

public class PartnerInfoModel {
    private String CompanyName;
    private String CompanyUser;
    private String CompanyMob;
    /**
     * CompanyMob and CompanyTel are separate strings, and no format is checked on either.
     */
    private String CompanyTel;
    private String CompanyPosn;
    private String CompanyAdres;
    /**
     * Only this one type value is stored here, not the separate CompanyType and CompanyTypeName
     * pair that PartnerNewModel carries.
     */
    private String CompanyTypeValue;
    private String Remarks;
    /**
     * Held as a String rather than a boolean, so null or any text passes through setIsCooptv
     * unchanged and no parsing happens here.
     */
    private String IsCooptv;
    /**
     * Photo1Path and PhotoDocuPath are plain strings; nothing here resolves, checks or loads the
     * paths.
     */
    private String Photo1Path;
    /**
     * 证件附件
     */
    private String PhotoDocuPath;
    private String Ctext;

    public String getCompanyTypeValue() {
        return CompanyTypeValue;
    }

    public void setCompanyTypeValue(String companyTypeValue) {
        CompanyTypeValue = companyTypeValue;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyUser() {
        return CompanyUser;
    }

    public void setCompanyUser(String companyUser) {
        CompanyUser = companyUser;
    }

    public String getCompanyMob() {
        return CompanyMob;
    }

    public void setCompanyMob(String companyMob) {
        CompanyMob = companyMob;
    }

    public String getCompanyTel() {
        return CompanyTel;
    }

    public void setCompanyTel(String companyTel) {
        CompanyTel = companyTel;
    }

    public String getCompanyPosn() {
        return CompanyPosn;
    }

    public void setCompanyPosn(String companyPosn) {
        CompanyPosn = companyPosn;
    }

    public String getCompanyAdres() {
        return CompanyAdres;
    }

    public void setCompanyAdres(String companyAdres) {
        CompanyAdres = companyAdres;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getIsCooptv() {
        return IsCooptv;
    }

    public void setIsCooptv(String isCooptv) {
        IsCooptv = isCooptv;
    }

    public String getPhoto1Path() {
        return Photo1Path;
    }

    public void setPhoto1Path(String photo1Path) {
        Photo1Path = photo1Path;
    }

    public String getPhotoDocuPath() {
        return PhotoDocuPath;
    }

    public void setPhotoDocuPath(String photoDocuPath) {
        PhotoDocuPath = photoDocuPath;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

}
