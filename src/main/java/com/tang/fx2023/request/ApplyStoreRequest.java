package com.tang.fx2023.request;

import com.tang.fx2023.net.AppInfo;

public class ApplyStoreRequest {

    /**
     * keyId : string
     * ctext : string
     * classF : string
     * hTel : string
     * area : string
     * hAddress : string
     * businessLicenseNo : string
     * legalPerson.Photo : string
     * industryType : string
     * jGKeyId : string
     * permitNo.Photo : string
     * bExpire : string
     * lExpire : string
     * classify : string
     * userId : string
     * Photo : string
     * lat : string
     * lng : string
     */
    public String KeyId;  //店铺主键
    public String Ctext;
    public String ClassF;
    public String HTel;  //手机号  放的是店主的手机号
    public String Area;
    public String HAddress;
    public String BusinessLicenseNo;
    public String LegalPerson;
    public String IndustryType;
    public String JGKeyId;
    public String PermitNo;
    public String BExpire;
    public String LExpire;
    public String Classify;
    public String BusnsPhoto;  //营业执照图片
    public String LicensePhoto; //许可证图片
    public String Lat; //纬度
    public String Lng; //经度
    public String UserId;// 人员id

    /**
     * 重置所有值
     */
    public void clear(){
        KeyId  = "";
        Ctext  = "";
        HTel  = AppInfo.getInstance().getUserInfoEntity().Mobile;
        HAddress  = "";
        Area  = "";
        IndustryType  = "";
        LegalPerson  = "";
        BusinessLicenseNo  = "";
        PermitNo  = "";
        ClassF  = "";
        Classify  = "";
        LExpire  = "";
        BExpire  = "";
        JGKeyId  = "";
        LicensePhoto  = "";
        BusnsPhoto  = "";
        Lat  = null;
        Lng  = null;
        UserId  = "";
    }
}
