/*
 * Holds one staff member's profile, covering identity, health and qualification certificates,
 * vaccination and exam data, as public fields, and clearData resets most of them so the object can
 * be reused. Most fields are strings; isActiv, isDele, IsInoculate and isPharmacist are primitive
 * booleans, so a new instance starts with those false and the strings null.
 */
package com.tang.fx2023.model.work;

/**
 *  人员信息
 */
public class StaffInfoEntity {

    public String helperId;
    public String helperName;
    public String deptId;
    public String sex;
    public String credType; // 证件类型 1-医生 2-护士 3-职员 4-其他
    public String tele;
    public String cards;
    public boolean isActiv;
    public String healthPhotoPath;
    public String qualifyPhotoPath;
    public String position;
    public String healthExpire;
    public String qualifyExpire;
    public String entryDate;
    public String quitDate;
    public boolean isDele; // 是否离职人员
    public String examState; // 体检状态 0未默认录入 1未过期 2已过期
    public String healthNo; // 健康证号
    public String majorType;    // 专业类别 1-厨师 2-配菜 3-面点师 4-营养分析师 5-营养配餐员 6营养指导员 7-理货员 8-加工 9配送 10操作工 11收银员 12验货员
    public String qualifyRatifyDate;    // 资格就诊有效期
    public String qualifySignDate; // 资格招证/发证日期
    public String qualifySignUnit;  // 资格招证/发证机关 资质
    public String birthDate;
    public String SelectHelperId;
    public String TAScore; //理论分数
    public String PracticalScore; //实际分数
    public String ApprovalDate; //持证到期

    public boolean IsInoculate; //是否接种
    public String InoculateDepart; //接种单位
    public String FirstInjection; //第一针
    public String SecondInjection; //第二针
    public String ThirdInjection; //第三针
    public boolean isPharmacist; //是否从业
    public String headPhotoPath; //头像
    public String qualifyNo; //资格证号
    public String WorkType; //工种
    public String OldCertificateNo; //老证号
    public String CertificateNo; //新证号
    public String BatchName;//批次
    public String AuditDate;//考核日期
    public String HIssuing;//发证单位
    public String ExamInstitution;//资格考试机构
    public String TrainInstitution;// 理论培训机构
    public String ZipCode;//邮政编码
    public String EmployProject;//用人单位项目
    public String FileNumber;//文档编号
    public String ExamMode; //考核方式

    public String WorkTypeName;


    /**
     * Resets the form to a blank state using empty strings rather than null, so a cleared object
     * differs from a fresh one: isActiv becomes true, and examState becomes 1, which its comment
     * lists as not expired. deptId, credType, isDele and WorkTypeName are not touched, so they
     * keep whatever value they had before the call.
     */
    public void clearData() {
        majorType = "";
        qualifyRatifyDate = "";
        qualifySignDate = "";
        qualifySignUnit = "";
        birthDate = "";
        SelectHelperId="";
        helperId = "";
        helperName = "";
        position = "";
        sex = "";
        tele = "";
        cards = "";
        isActiv = true;
        healthPhotoPath = "";
        qualifyPhotoPath = "";
        healthExpire = "";
        qualifyExpire = "";
        entryDate = "";
        quitDate = "";
        examState = "1";
        healthNo = "";

        // IsInoculate and isPharmacist go back to false, the same value a new instance would have.
        IsInoculate = false;
        InoculateDepart = "";
        FirstInjection = "";
        SecondInjection = "";
        ThirdInjection = "";
        isPharmacist = false;
        headPhotoPath = "";
        qualifyNo = "";
        WorkType = "";
        OldCertificateNo = "";
        CertificateNo = "";
        HIssuing = "";
        ApprovalDate = "";
        EmployProject = "";
        ZipCode = "";
        FileNumber = "";
        ExamInstitution = "";
        TrainInstitution = "";
        TAScore = "";
        PracticalScore = "";
        BatchName = "";
        ExamMode = "";
        AuditDate = "";
    }

}
