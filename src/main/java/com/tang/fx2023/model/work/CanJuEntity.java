/*
 * Broad data holder used for many kinds of inspection and record entries: supplier and unit
 * details, checks and their results, samples, equipment, waste, drugs and products, plus photo and
 * signature paths. It has no logic; each user of it fills only the fields it needs and the rest
 * stay null or false. Several values appear twice under different spellings, such as ID and id,
 * CompanyName and companyName, remark and remarks; each is a separate field, so code must read the
 * same one that was written. Two nested classes carry a check template with its items and a
 * handling record.
 */
package com.tang.fx2023.model.work;

import java.util.List;

public class CanJuEntity {

    /**
     * The boolean flags default to false, so an unset value cannot be told apart from an explicit
     * no.
     */
    public boolean Business;
    public boolean Licence;
    public String ID;
    public String MakeName;
    public String DateIn;
    public String CompanyName;
    public String CompanyAdres;
    public String PatnerFID;

    public String content;//内容
    public String createDate;//新建时间
    public String createUser;//创建人
    public String id;//主键id
    public String isRecheck;
    public String photoPath;//附件路径
    public String remark;//备注
    public String state;//状态
    public String makeDate;//数据变更时间
    public String makeUserId;//操作人
    public String keyId;//KeyId
    public String ctext;//单位名
    public String deptName;
    /**
     * symptom is the only string here that starts non-null, as an empty string, so it can be
     * appended to or compared without a null check.
     */
    public String symptom = "";
    public String addPurpose;
    public String commoditySpec;//商品规格
    public String instructor;
    public String disposalType;
    public String MakeUserName;
    public String disposalTypeName;
    public String objectName;//检测对象名
    public String SignDate;
    public String assess;
    public String signPhotoPath;
    public String remarks;

    public String partnerId;//合作单位id
    public String partnerTele;//合作单位电话
    public boolean InUse;//使用中
    public boolean Other;//其它

    public String checkGrade;//检查等级

    public String ToxicName;
    public String manufacturerTele;

    public String nationalPrice;
    public String retailPrice;
    public String TablewareName;
    public String manufacturer;


    /**
     * Holds the check template name and its items as CheckBaoBiaoEntity objects, through the
     * nested type below.
     */
    public safetyCheckMouldVoBean safetyCheckMouldVo;

    public String partnerName;//供应商
    public String ProductName;
    public String drugName;
    public boolean IsDisposed;
    public String Reason;

    public String handleOpinions;

    /**
     * Non-static inner class: creating one in plain Java code needs an enclosing instance, as in
     * entity.new safetyCheckMouldVoBean().
     */
    public class safetyCheckMouldVoBean {

        public String checkMouldName;
        public List<CheckBaoBiaoEntity> foodSafetyCheckMouldDetailTbs;
    }

    public String ghpNo;//食品经营许可证

    public String sex;
    public String card;//证件号码
    public String lng;
    public String lat;
    public String commonName;//通用名


    public String objectNumber;//检测样品数量
    public String checkAddress;
    public boolean isImportBill;//是否购入保存清单
    public String beforeTempRangeId;//贮存前储存温度
    public String afterTempRangeId;//食品经营温度


    public String cureType;


    public String unitId;

    public boolean isHaveQualifications;//是否有产品合格材料
    public String cureTypeName;//治疗情况

    public String checkName;
    public boolean isHaveInspection;//进货索取检测报告

    public String approvalNumber;//批准文号

    public boolean isRegisterMark;//产品或包装上是否有“注册”或“备案”标志

    public String Number;//数量
    public String ProductDate;//生产日期

    public String qualityStandard;//符合质量标准

    public String additiveName;//检测项目参考

    public String additiveNumber;//检测项目接口参数

    public String beforeHumRangeId;//贮存前湿度，食品经营湿度
    public String afterHumRangeId;//仓储后

    public String nextDays;//保质期

    public String wasteName;//废弃物名
    public String place;

    public String surplusNumber;//剩余数量
    public String sampleNumber;//检测样品数量

    public String sampleLen;//样品长度

    public String dateRun;//运行状态

    public String photoInspectionPath;//其他照片路径

    public String UseArea;//使用地点
    public String UseConcentration;//使用方法浓度
    public String UsageMode;//使用方式
    public String macId;//标识ID

    public String dsName;//设备名称
    public String dsNumber;//设备编码
    public String dsType;//设备类别
    public String dsTypeName;//设备类别
    public String dateRunName;//运行状态
    public String foodName;//食品名称

    public String handleFlg;

    public boolean InspectionReport;
    public String Specifications;
    public boolean WarehousingInspection;
    public String address;
    public String assessText;
    public String checkCtext;
    public String checkDate;
    public String checkId;
    /**
     * Keeps check data as a JSON string; nothing here parses it into objects.
     */
    public String checkJson;
    public String checkType;
    public String companyName;
    public String contactAddress;
    public String contactNumber;
    public String dinnerCompany;
    public boolean isHaveVoucher;
    public String maintainMeasures;
    public String mid;
    public String outId;
    public String partnerContact;
    public String partnerCtext;
    public String photoVoucherPath;
    public String qualityDate;
    public String qualityStatus;
    public String realName;
    /**
     * Nested handling record for this entry; null until assigned.
     */
    public SafetyHandleTb safetyHandleTb;
    public String saleDate;
    public String signPhoto;
    public String storageConditions;
    public String studentRemarks;
    public String tradePrice;
    public String unitName;
    public String userId;
    public String userName;
    public String wasteNumber;

    /**
     * Non-static inner class like safetyCheckMouldVoBean, so direct construction needs an outer
     * CanJuEntity instance; it holds who resolved the issue, when, remarks and a photo path.
     */
    public class SafetyHandleTb {
        public String fid;
        public String id;
        public String makeDate;
        public String makeUserId;
        public String photoPath;
        public String remarks;
        public String resolveUserName;
    }
}
