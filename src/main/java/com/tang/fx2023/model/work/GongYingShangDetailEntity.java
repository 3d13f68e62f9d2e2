/*
 * Supplier detail record: company and contact details, partner number, cooperation flag, licence
 * and credit code data, legal person, and document photo paths with expiry dates. makeDate is a
 * long and makeUserName an Object; every other field is a string.
 */
package com.tang.fx2023.model.work;

public class GongYingShangDetailEntity {

    public String id;
    public long makeDate;
    public String makeUserId;
    public Object makeUserName;
    public String keyId;
    public String isDele;
    public String remarks;
    public String companyName;
    public String contact;
    public String contactNumber;
    public String contactAddress;
    public String partnerNo;
    public String isCooperated;
    public String businessLicenseNo;
    public String businessLicenseExpire;
    public String socialCreditCode;
    public String licenceIssuing;
    public String juridicalPerson;
    public String businessLicensePath;
    public String businessPhotoPath;
    public String certifiPhotoPath;
    public String entrustDate;
    public String otherPath;
    public String qualityCertificatePath;
    public String qualityAssurancePath;
    public String qualityCertificateExpire;
    public String qualityAssuranceExpire;
}
