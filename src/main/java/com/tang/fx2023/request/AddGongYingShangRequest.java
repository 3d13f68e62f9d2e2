package com.tang.fx2023.request;

public class AddGongYingShangRequest {
    /**
     * companyName : string              //——供应商名称
     * socialCreditCode : string         //——供应商信用代码
     * juridicalPerson : string          //——营业执照中使用人
     * businessLicenseNo : string        //——营业执照注册号码
     * businessLicenseExpire : string    //——营业执照结束时间
     * licenceIssuing : string           //——营业执照发照机关
     * qualityCertificatePath : string   //——质量认证证书照片
     * qualityCertificateExpire : string //——质量认证证书有效期
     * qualityAssurancePath : string     //——质量保证协议书照片
     * qualityAssuranceExpire : string   //——质量保证协议书有效期
     * businessLicensePath : string      //——营业执照照片
     * certifiPhotoPath : string         //——单项有效证件照片
     * businessPhotoPath : string        //商务合同照片
     * entrustDate : string              //授权代理时间
     * partnerNo : string                //办证人姓名
     * otherPath : string                //备用地址
     * contact : string                  //联系人
     * contactNumber : string            //联系人电话
     * contactAddress : string           //联系人地址
     * id : 0                            //关键字，新增的时候传ID  等于0是创建使用 否则是更新使用
     * isCooperated : 0                  //是否合作  0是未合作，1是合作
     * isDele : string                   //是否删除，正常传"0",删除传"1"
     * keyId : string                    //主键id
     * makeDate : string                 //制单日期
     * makeUserId : string               //制单人Id
     * makeUserName : string             //制单人姓名
     * remarks : string
     */

    public String keyId;
    public String companyName;
    public String socialCreditCode;
    public String juridicalPerson;
    public String businessLicenseNo;
    public String businessLicenseExpire;
    public String licenceIssuing;
    public String qualityCertificatePath;
    public String qualityCertificateExpire;
    public String qualityAssurancePath;
    public String qualityAssuranceExpire;
    public String businessLicensePath;
    public String certifiPhotoPath;
    public String businessPhotoPath;
    public String entrustDate;
    public String partnerNo;
    public String otherPath;
    public String contact;
    public String contactNumber;
    public String contactAddress;
    /**
     * id and isCooperated are Strings here even though the sample above shows them as numbers.
     */
    public String id;

    public String isCooperated;
    public String isDele;
    public String makeDate;
    public String makeUserId;
    public String makeUserName;
    public String remarks;

    /**
     * 重置所有值
     */
    public void clear() {
        this.businessLicenseExpire = "";
        this.businessLicensePath  = "";
        this.entrustDate  = "";
        this.juridicalPerson  = "";
        this.licenceIssuing  = "";
        this.otherPath  = "";
        this.partnerNo  = "";
        this.qualityAssuranceExpire  = "";
        this.qualityAssurancePath  = "";
        this.qualityCertificateExpire  = "";
        this.qualityCertificatePath  = "";

        this.businessLicenseNo  = "";
        this.certifiPhotoPath  = "";
        this.businessPhotoPath  = "";
        this.companyName  = "";
        this.contact  = "";
        this.contactAddress  = "";
        this.contactNumber  = "";
        this.id  = "";
        this.isCooperated  = "";
        this.isDele  = "";
        this.keyId  = "";
        this.makeDate  = "";
        this.makeUserId  = "";
        this.makeUserName  = "";
        this.remarks  = "";
        this.socialCreditCode  = "";
    }
}
