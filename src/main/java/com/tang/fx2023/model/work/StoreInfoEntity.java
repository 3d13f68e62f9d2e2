/*
 * Holds a merchant's full profile: identity and parent unit, contacts, licences and certificates
 * with their dates and photo paths, location, payee and collection settings, food-safety and
 * quality staff, and the list of health-registered workers. Every field is public and, apart from
 * the worker list, a string. No field is derived from another, so keeping related fields
 * consistent, such as a certificate number with its expiry, falls to the code that fills them.
 */
package com.tang.fx2023.model.work;

import java.util.List;

/**
 *  商户信息
 */
public class StoreInfoEntity {

    public String ID;
    public String keyId;
    public String ParentId;
    public String ParentCtext;
    public String ctext;
    public String juridicalPerson;
    public String haddress;
    public String htel;
    public String UserId;
    public String Mobile;
    public String photoPath;
    public String logoPhotoPath;
    public String compTel;
    public String compSize;
    public String isShop;
    public String classify;
    public String IndustryType;
    public String peopleNum;
    public String businessLicenseNo; // 统一社会信用代码
    public String legalPerson;
    public String remark;
    public String businessMode; // 经营模式
    public String businessNature;
    public String businessContent;  // 经营内容
    public String foundDate; // 成立日期
    public String businessExpire; // 营业到期
    public String riskLevel;
    public String classF; // 监督等级
    public String foodSafetyOfficer; // 食安员
    public String juridicalCard;
    public String manageStatus;
    public String operateTime;
    public String Area;
    /**
     * lng and lat are strings, so map code must parse them, and parsing fails on null or empty
     * text.
     */
    public String lng;
    public String lat;
    public String registeredCapital;
    public String permitNo;

    public String SourceType;   //商户来源
    public String SorceTypeName;   //商户来源名称
    public String TypeName;   //商户来源名称

    public String AnKangNo;  //安康码序列号
    public String MerchantId;   //商户Id
    public String PlatType;   //平台
    public String SAMerchantId;   //支付宝商户Id

    public String accountDays;
    public String PayeePerson;
    public String BExpire; // 企业负责人到期
    public String LExpire; // 餐饮许可到期
    public String PayeeID;
    public String PayeeBank;
    public String CollectQRCodePhotoPath;
    public String AccounPeriodDay;

    public String IsReport;//是否上报食药监局
    public String IsInsure;//是否保险
    public String IsOpenDept;//是否开放公众查询
    public String DeviceNum;//盯盯租售设备数量
    public String IsFollow;//是否关注
    /**
     * The only field with a starting value: a new instance defaults to 0, the original account per
     * its comment, rather than null, so an unset collection type still reads as a valid choice.
     */
    public String CollectType = "0";//收款方式  0-原始账户 1-分账户（收款户）

    public String compNo;   //公司编号
    public String  foodSafetyChief; //食品安全总监
    public String foodSafetyChiefMobile; //食品安全总监电话
    public String foodSafetyManager ; //食品安全员
    public String foodSafetyManagerMobile ; //食品安全员电话
    public String qualityChargePerson;//品控部经理
    public String qualityChargeCard; //品控部经理身份证
    public String qualityChargeMobile;//品控部经理电话
    public String compChargePerson; //采购总监
    public String compChargeCard; //采购总监身份证
    public String compChargeMobile; //采购总监电话
    public String juridicalMobile; //法定代表人电话
    public String taxRegisterCertsPath;//《税务登记证》图片
    public String gspCertsPath; //《经营质量管理规范证书》图片
    public String  foodSafetyOfficerMobile;   //食品安全员电话
    public String compCode;  //三证合一统一社会信用代码
    public String businessTime; //营业期限
    public String chargePerson;//主要负责人
    public String  qualityOrganizationPerson; // 质量管理组织联系人
    public String  qualityOrganizationCard;
    public String  qualityOrganizationMobile;
    public String  commissionStartDate;//委托书生效日期
    public String  commissionEndDate; //：委托书到期日期
    public String  gspCertsNo; //证书许可编号
    public String gspCertsScope; //经营范围
    public String gspCertsDate; //领证日期
    public String gspCertsExpire; //证书有效期
    public String gspIssuing; //发证机关
    public String commissionPhotoPath; //委托经营
    public String licensePhotoPath; //互联网药品信息服务许可证
    public String regulationsPhotoPath; //生产质量管理制度
    public String businessPhotoPath; //营业执照照片
    public String businessScope; //经营范围
    /**
     * Named ArrayList but typed as List<StoreWorkPeopleEntity>; fields and types live in separate
     * Java namespaces, so the name does not clash with the java.util class, and the list stays
     * null until filled.
     */
    public List<StoreWorkPeopleEntity> ArrayList;   //健康人员列表


}
