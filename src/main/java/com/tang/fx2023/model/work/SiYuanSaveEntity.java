/*
 * Collects the fields saved for one inspection or permit record: person and contact data,
 * inspection time, target, media paths and answers, permit data and purchase source. The checklist
 * itself is a list of NetCheckListBean, a type from the UI package, so this model depends on that
 * class.
 */
package com.tang.fx2023.model.work;

import com.tang.fx2023.ui.activity.siyuan.NetCheckListBean;

import java.util.List;

/**
 * 食安证/许可证
 */
public class SiYuanSaveEntity {

    public String ID;
    public String CardNo;
    public String Uattribute;
    public String Tel;
    public String HeadPhotoPath;
    public String ID1;
    public String InspectTime; //检查时间
    public String InspectedCtext; //被检单位
    public String ContentPhotoPath; // 检查照片
    public String ContentVideoPath; // 检查视频
    public String NonStandard; // 不定项内容
    public String HealthCredCount; // 从业人员健康证数量
    public String SignPhotoPath;
    public String FEntry; // 检查项编号
    public String CheckContent; // 检查内容
    public String CheckItemsAnswer;  // 检查制作答案
    public String CheckGrade;  // 检查结果
    public String Opinion;  // 检查结果
    public List<NetCheckListBean> NetCheckList; // 检查内容
    public String PeddlerId; // 摆摊人员id
    public String PeddlerName; // 摆摊人员姓名
    public String PeddlerTel; // 摆摊人员电话
    public String PeddlerAddress; // 摆摊人员住址
    public String PermitDate; // 许可期
    public String PermitNo; // 许可证号
    public String PermitType; // 许可证类型
    public String LegalPerson;  // 法人代表
    public String OriginalCount; //原量
    /**
     * Held as the text 0 or 1 per its comment, not as a boolean, so callers compare strings.
     */
    public String PPCount; //是否走分流程序0不，1是
    public String ProcurementSource; //采购货源
    public String LegalDocumentsNum; //采购证件编号
    public String UploadSite; //上屏地址
    public String TableSort;
    public String UserName;
    public String Addr;
    public String Ctext;
    public String OtherQuestion;

}
