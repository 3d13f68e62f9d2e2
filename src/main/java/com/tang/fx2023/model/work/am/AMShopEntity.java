/*
 * Describes a supplier company with its contact data, address and certificate photo path; the
 * first seven fields default to "" and the rest to null.
 */
package com.tang.fx2023.model.work.am;

public class AMShopEntity {
    public String id = "";
    public String companyName = "";//公司名称
    public String contactNumber = "";//联系电话
    public String certifiPhotoPath = "";//照片
    public String contactAddress = "";//地址
    public String contact = "";//联系人
    /**
     * A string flag rather than a boolean, so callers compare it with "1" instead of testing it
     * directly.
     */
    public String isParent = "";//是否为母公司，0：非，1：是
    public String deleted;
    public String makeDate;//生成日期
    public String makeUserId;
    public String keyId;
    public String relateId;
    public String deptId;
    public String tel;
    public String addr;
    public String type;
    public String ctext;
    public String htel;
    public String customName;
}
