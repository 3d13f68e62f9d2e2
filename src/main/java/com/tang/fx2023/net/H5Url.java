/*
 * Gathers web page locations as string constants with no behaviour: each is a path starting with
 * "/", and some carry fixed query strings. The ExamLb.html paths end in "GradeNum=" with no value,
 * so any text appended to them becomes that parameter's value. Some pairs hold identical values,
 * such as sptjj and sptjjlrUrl, or sply and splylrUrl.
 */
package com.tang.fx2023.net;

/**
 * H5静态地址
 */
public class H5Url {

    /**
     * Not a path: a comma-separated list of single-quoted names, kept with the page paths.
     */
    public static final String MID = "'frmSample','frmAdditive','frmDisinfection','frmWaste'";

    /**
     * Sits at the site root, while JU_CAN_RULE below is nested one folder deeper.
     */
    public static final String USER_RULE = "/makeinfo.html";
    public static final String JU_CAN_RULE = "/RecordGroupDinerPage/agreementLetter.html";

    //采购入库录入
    public static final String cgrklrUrl = "/cgnr.html";

    //食品添加剂录入
    public static final String sptjjlrUrl = "/foodAdditives.html";
    //食品添加剂（待审核）
    public static final String sptjj_check = "/ExamLb.html?url1=GetWaitAdditiveCheckList&url2=GetAdditiveCheckedList&flag=2&SendAprvd=0&GradeNum=";
    //食品添加剂（已审核）
    public static final String sptjj_has = "/cglb.html?url=AdditivePageList&flag=2&SendAprvd=0";

    //食品添加剂
    public static final String sptjj = "/foodAdditives.html";

    //食品留样录入
    public static final String splylrUrl = "/FoodSample.html";
    //食品留样（已审核）
    public static final String sply_has = "/cglb.html?url=FoodLYList&flag=5&SendAprvd=0";
    //食品留样（待审核）
    public static final String sply_check = "/ExamLb.html?url1=GetWaitSampleCheckList&url2=GetSampleCheckedList&flag=5&SendAprvd=0&GradeNum=";

    //食品留样
    public static final String sply = "/FoodSample.html";

    //餐具消毒录入
    public static final String cjxd = "/disinfection.html";
    //餐具消毒（待审核）
    public static final String cjxd_check = "/ExamLb.html?url1=GetWaitDisinfectionCheckList&url2=" +
            "GetDisinfectionCheckedList&flag=3&SendAprvd=0&GradeNum=";
    //餐具消毒（已审核）
    public static final String cjxd_has = "/cglb.html?url=DisinfectionPageList&flag=3&SendAprvd=0";

    //餐厨废弃物处置
    public static final String ccfqwcz = "/wasteHandle.html";
    //餐厨废弃物处置（待审核）
    public static final String ccfqwcz_check = "/ExamLb.html?url1=GetWaitWasteCheckList&url2=GetWasteCheckedList&flag=4&SendAprvd=0&GradeNum=";
    //餐厨废弃物处置（已审核）
    public static final String ccfqwcz_has = "/cglb.html?url=WastePageList&flag=4&SendAprvd=0";

    /**
     * Sits at the site root like the entry pages above, outside the app_lawer, app_proprietor,
     * MedicineModule and Equipment folders.
     */
    public static final String tljlUrl = "/dzcgtwo.html";

    //报警记录
    public static final String bjjlUrl = "/app_lawer/alarm_log.html";

    /**
     * Sibling of cpxxUrl in the same folder, pointing to cpxxone.html rather than cpxx.html.
     */
    public static final String xsqxUrl = "/app_proprietor/cpxxone.html";
    //产品信息
    public static final String cpxxUrl = "/app_proprietor/cpxx.html";

    /**
     * Another root-level page, unlike its app_lawer and app_proprietor neighbours.
     */
    public static final String ztcxUrl = "/recommend-add.html";

    //企业预警
    public static final String qyyjUrl = "/app_lawer/Enterprise_warning.html";
    /**
     * Keeps the page file name of qyyjUrl but swaps the folder for /MedicineModule/page/; the DG
     * constants below follow the same rule.
     */
    public static final String qyyjUrlDG = "/MedicineModule/page/Enterprise_warning.html";
    /**
     * The constants ending in "equipment" reuse the page file name under /Equipment/page/ instead.
     */
    public static final String qyyjUrlequipment = "/Equipment/page/Enterprise_warning.html";

    //消息中心
    public static final String xxzxUrl = "/app_lawer/message.html";
    public static final String xxzxUrlDG = "/MedicineModule/page/message.html";

    //资质管理
    public static final String zzglUrl = "/app_proprietor/Qualification.html";
    public static final String zzglUrlDG = "/MedicineModule/page/Qualification.html";
    public static final String zzglUrlequipment = "/Equipment/page/Qualification.html";

    //预警信息
    public static final String yjxxUrl = "/app_proprietor/warninform_food.html";
    public static final String yjxxUrlDG = "/MedicineModule/page/warninform_food.html";
    public static final String yjxxUrlequipment = "/Equipment/page/warninform_food.html";

    //信用监管
    public static final String wsxcUrl = "/app_lawer/Credit_supervision.html";
    public static final String wsxcUrlDG = "/MedicineModule/page/Credit_supervision.html";

    //举报投诉
    public static final String jbtsUrl = "/app_lawer/report-New1.html";
    public static final String jbtsUrlDG = "/MedicineModule/page/report-New1.html";

    //食品安全检查
    public static final String spaqjcUrl = "/app_lawer/food_safe.html";
    public static final String spaqjcUrlDG = "/MedicineModule/page/food_safe.html";
    public static final String spaqjcUrlequipment = "/Equipment/page/food_safe.html";
    //检查记录
    public static final String jcjlUrl = "/app_proprietor/Inspect_record.html";
    public static final String jcjlUrlDG = "/MedicineModule/page/Inspect_record.html";

    //电子台账
    public static final String dztzUrl = "/app_lawer/lawer_dztz.html";
    /**
     * A different page from dztzUrl (lawer_dztzInfor.html rather than lawer_dztz.html), and it is
     * this one that dztzDG mirrors.
     */
    public static final String dztz = "/app_lawer/lawer_dztzInfor.html";
    public static final String dztzDG = "/MedicineModule/page/lawer_dztzInfor.html";
    /**
     * Root-level page, not under app_lawer like the two constants above it.
     */
    public static final String dztzOperatorUrl = "/dzcg1.html";

    //数据统计
    public static final String sjtjUrl = "/app_proprietor/pro_statictable.html";

    //数据统计分析
    public static final String sjfxUrl = "/app_lawer/static_table.html";

    //食品采购
    public static final String spcgUrl = "/dzcgone.html";
    /**
     * Mirrors spcgUrl's root-level page inside /MedicineModule/page/.
     */
    public static final String spcgUrlDG = "/MedicineModule/page/dzcgone.html";

    //执法轨迹
    public static final String zfgjUrl = "/app_lawer/law_path.html";
    public static final String zfgjUrlDG = "/MedicineModule/page/law_path.html";

    //自检自查
    public static final String zjzcUrl = "/app_proprietor/mycheck.html";
    public static final String zjzcUrlDG = "/MedicineModule/page/mycheck.html";
    /**
     * Points into /Equipment/page/ like the constants ending in "equipment", although its suffix
     * differs.
     */
    public static final String zjzcUrlYHQ = "/Equipment/page/mycheck.html";

    //员工信息
    public static final String ygxxUrl = "/app_proprietor/employeeInfor-list.html";
    public static final String ygxxUrlDG = "/MedicineModule/page/employeeInfor-list.html";
    /**
     * Equipment folder copy of the employee list page shared with ygxxUrl and ygxxUrlDG.
     */
    public static final String ygxxUrlequipment = "/Equipment/page/employeeInfor-list.html";

    //会员充值
    public static final String jfczUrl = "/app_proprietor/myVIP-go.html";

    //用户评价
    public static final String yhpjUrl = "/app_proprietor/user_evaluate.html";

    /**
     * Lives in app_proprietor, while rdxwUrl below sits at the root.
     */
    public static final String ysyqsUrl = "/app_proprietor/ysyqs.html";

    public static final String rdxwUrl = "/rdxwnews.html";

}
