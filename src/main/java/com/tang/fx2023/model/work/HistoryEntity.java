/*
 * One history record shared by many kinds of entries: checks, staff health screenings, equipment
 * runs, additives, toxins, waste, drugs, payments and product lists. Each kind fills its own
 * subset of fields and the rest stay null or zero. Screening states are ints, several amounts are
 * doubles, and prodList holds product lines.
 */
package com.tang.fx2023.model.work;

import java.util.List;

public class HistoryEntity {

    public String id;
    public String makeDate;
    public String makeUserId;
    public String realName;
    public String keyId;
    public String remark;
    public String ctext;
    public String objectName;
    public String checkerSignPhotoPath;
    public String chiefSignPhotoPath;
    public String checkType;
    public String purchaseDate;
    public String addPurpose;
    public String instructor;
    public int dateRun;
    public String dateRunName;
    public String createDate;
    public String createUser;
    public String disposalType;
    public String assess;
    public String checkName;
    public String createUserId;
    public String deptName;
    public String problemType;
    public String problemProperties;
    public String rectifyContent;

    public String userIdJson;
    public String remarks;
    public String maintainMeasures;

    public String photoPath;
    public String signPhotoPath;
    /**
     * Ctext and ctext, Fid and FID, remark and remarks are distinct fields; each must be read
     * under the name it was written.
     */
    public String Ctext;//单位名称
    /**
     * The state fields are ints, so an unset state reads as 0 and cannot be told apart from a
     * state whose code is 0.
     */
    public int temperatureState;//体温
    public int feverState;
    public int diarrheaState;
    public int coughState;
    public int vomitState;
    public int coverallState;
    public int hairState;
    public int jewelryState;
    public int traumaState;
    public int hospitalState;// 是否住院
    public int patientState; //是否为传染病患者
    public int suspectedState;//疑似传染病
    public String Fid;//检测人员信息id
    public int healthyState;// 是否健康证
    public int coldState;
    public int dsType;// 设备类别
    public String MakeName;//检测人
    /**
     * objectNumber, dsNumber and additiveNumber are doubles, so unset amounts read as 0.0.
     */
    public double objectNumber;
    public double dsNumber;//处理量
    public String Timestamp;//检测时间
    public double additiveNumber;//添加剂
    public String ToxicName;
    public String ProductName;
    public String PayOrderId;
    public String userName;
    public String Amount;
    public String TablewareName;
    public String FID;
    public String checkDate;
    public String HTel;
    public String dsName;
    public String dsTypeName;
    public String additiveName;//检测项目
    public String foodName;//食品种类
    public String batchNo;//批号
    public String wasteName;//废弃物名
    public String drugName;

    public String deptId;
    public String signDate;
    public String UserId;
    public int fingernailState;
    public String helperName;
    public String symptom;

    public List<ProdListBean> prodList;
    /**
     * Static nested product line; humidity, temperature and totalMoney are typed Object, so
     * callers check the runtime type before use, while the other fields are strings.
     */
    public static class ProdListBean {

        public String id;
        public String productName;
        public String productPrice;
        public String productUnit;
        public Object humidity;
        public Object temperature;
        public String productSpecification;
        public String productStockNum;
        public String surplusStockNum;
        public String guaranteePeriodEndDate;
        public Object totalMoney;
    }
}
