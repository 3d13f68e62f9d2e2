/*
 * Holds one supplier found by search: company and contact data, credit and licence numbers,
 * creator and state fields, and paths to ID, business and licence photos, all as strings with no
 * methods.
 */
package com.tang.fx2023.model.work;

/**
 * 搜索 供应商实体
 */
public class SearchGongYingShangEntity {
    public String id;
    public String keyId;
    public String companyName;
    public String contact;
    public String contactNumber;
    public String makeDate;
    public String makeUserId;
    public String isCooperated;
    public String makeUserName;
    public String socialCreditCode; //社会信用代码
    public String isDele;
    public String contactAddress;
    public String remarks;
    public String businessLicenseNo;
    public String certifiPhotoPath;// 身份证照片
    public String businessPhotoPath; // 营业执照照片
    public String businessLicensePath; // 许可证照片
}
