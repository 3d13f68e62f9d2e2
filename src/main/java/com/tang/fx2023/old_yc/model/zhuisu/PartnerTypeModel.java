/*
 * Pairs a CompanyType string with a CompanyTypeName string, the same two fields PartnerNewModel
 * carries, through plain accessors with no checks.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

public class PartnerTypeModel {


    private String CompanyType;
    private String CompanyTypeName;

    public String getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(String companyType) {
        CompanyType = companyType;
    }

    public String getCompanyTypeName() {
        return CompanyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        CompanyTypeName = companyTypeName;
    }
}
