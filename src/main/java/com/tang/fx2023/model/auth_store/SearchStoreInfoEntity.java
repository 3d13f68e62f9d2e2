/*
 * Plain data holder for one store's registration details; every field, including the Lat and Lng
 * coordinates and the expiry values, is a String, so callers must parse them before numeric or
 * date use.
 */
package com.tang.fx2023.model.auth_store;

public class SearchStoreInfoEntity {

    public String KeyId;
    public String UserId;
    public String Ctext;
    public String PermitNo;
    public String LicensePhotoPath;
    public String BExpire;
    public String LExpire;
    public String BusinessLicenseNo;
    public String LegalPerson;
    public String BusnsPhotoPath;
    public String Mobile;
    public String HAddress;
    public String Classify;
    public String IndustryType;
    public String TypeName;
    public String Lat;
    public String Lng;
    public String ParentId;
    public String ParentCtext;
    public String ClassF;
    public String Area;
}
