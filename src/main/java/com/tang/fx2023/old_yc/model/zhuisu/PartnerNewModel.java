/*
 * Holds one partner entry with FID, Ctext, company name, CompanyType with its CompanyTypeName,
 * IsCooptv and address, all as Strings behind plain accessors.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

public class PartnerNewModel {
    private String FID;
    private String Ctext;
    private String CompanyName;
    /**
     * CompanyType and CompanyTypeName are set independently and nothing derives the name from the
     * type, so a caller sets both to keep them matched.
     */
    private String CompanyType;
    private String CompanyTypeName;
    private String IsCooptv;
    private String CompanyAdres;

    public String getFID() {
        return FID;
    }

    /**
     * The parameter shadows the field, so this. is needed for the assignment to reach it.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(String companyType) {
        CompanyType = companyType;
    }

    public String getIsCooptv() {
        return IsCooptv;
    }

    public void setIsCooptv(String isCooptv) {
        IsCooptv = isCooptv;
    }

    public String getCompanyAdres() {
        return CompanyAdres;
    }

    public void setCompanyAdres(String companyAdres) {
        CompanyAdres = companyAdres;
    }

    public String getCompanyTypeName() {
        return CompanyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        CompanyTypeName = companyTypeName;
    }
}
