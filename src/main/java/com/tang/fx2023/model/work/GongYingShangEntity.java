/*
 * Serializable page of supplier records: paging counters total, size, current and pages, two count
 * flags, a count id and max limit, the records as RecordsBean entries and an untyped orders list.
 * It only stores values and performs no paging itself.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;
import java.util.List;

public class GongYingShangEntity implements Serializable {

    public int total;
    public int size;
    public int current;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int pages;
    public String countId;
    /**
     * maxLimit is a String while the other paging numbers are ints, so it needs parsing before
     * comparison.
     */
    public String maxLimit;
    public List<RecordsBean> records;
    /**
     * A wildcard list, so its elements can only be read as Object.
     */
    public List<?> orders;

    /**
     * Static nested, serializable record for one supplier, so it can be built and serialised
     * without an outer instance; it has the fields of GongYingShangDetailEntity but types
     * makeUserName as String and adds the isFollow flag.
     */
    public static class RecordsBean implements Serializable {

        public String id;
        public long makeDate;
        public String makeUserId;
        public String makeUserName;
        public String keyId;
        public String isDele;
        public String remarks;
        public String companyName; // 公司名称
        public String contact; //联系人
        public String contactNumber;//联系电话
        public String contactAddress; //联系地址
        public String partnerNo;
        public String isCooperated;  //是否合作.
        public boolean isFollow; //是否关注
        public String businessLicenseNo;
        public String businessLicenseExpire;//营业执照有效期
        public String socialCreditCode; //社会信用代码
        public String licenceIssuing;  //营业执照签发地址
        public String juridicalPerson; //法人
        public String businessLicensePath;// 企业资质(营业执照)
        public String businessPhotoPath;//企业资质 (营业执照)
        public String certifiPhotoPath;//许可证（卫生许可证）
        public String entrustDate;//授权委托
        public String otherPath;// 其它照片
        public String qualityCertificatePath; // 质量认证
        public String qualityAssurancePath; //质量保证
        public String qualityCertificateExpire;//质量认证证有效期
        public String qualityAssuranceExpire; //质量保证证有效期
    }
}
