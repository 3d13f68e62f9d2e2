/*
 * One check item within a check template, carrying both template data (duty id, number, item name,
 * content, standard, score) and the result entered for it. Every field is public; most are
 * strings, and content starts as an empty string rather than null.
 */
package com.tang.fx2023.model.work;

public class CheckBaoBiaoEntity {

    public String id;
    public String Rate;
    public String ScoreIsNotFit;
    public String FID1;
    public String IsMark;
    public String CheckMouldName;
    public String Remarks;

    public String mainDutyId; //职责编号
    public String number;   //序号
    public String checkItemName; //检查项目
    public String checkItemContent; //检查内容
    public String standard;     //标准
    public String checkMouldName;  //模板名
    public String mid; // 主键id
    public String content = "";//检查结果
    /**
     * Starts true, so code needing it false must clear it explicitly.
     */
    public boolean isHandle = true;
    public String score;// 分数
    public String checkDate;//检查、复查时间


    public String checkPhotoPath;//合格时图片
    //合格：1
    // 不合格:2
    public String judgeType;

    public String checkMouldId;//主键id
    public String checkMouldDetailId;//食品安全检查模板表明细id
    public String point;//检查项目扣分
    public String selectFlg; //检查选择
    public String FID;
    public String IsSystemMould; //是否是系统模板 0 否


    public String IsUpPic;
    public String IsDele;
    public String MouldType;

    public String type;
}
