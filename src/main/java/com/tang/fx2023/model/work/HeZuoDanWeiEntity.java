/*
 * Partner company record: company and contact details, cooperation flag, licence number,
 * certificate photo path and credit code, with makeUserName typed as Object.
 */
package com.tang.fx2023.model.work;

public class HeZuoDanWeiEntity {

    public String id;
    public String makeDate;
    public String makeUserId;
    public Object makeUserName;
    public String keyId;
    public String isDele;
    public String remarks;
    public String companyName;
    public String contact;
    public String contactNumber;
    public String contactAddress;
    public String isCooperated;
    public String businessLicenseNo;
    public String certifiPhotoPath;
    public String socialCreditCode;


    /**
     * Returns companyName so list widgets show it; null if unset.
     */
    @Override
    public String toString() {
        return companyName;
    }
}
