/*
 * Holds one warning record shared by several warning kinds, such as merchant, equipment, staff,
 * food and product warnings, so each kind fills only its own subset of fields and leaves the rest
 * null. It and the nested Violation are Serializable.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;
import java.util.List;

/**
 * 预警
 */
public class YuJingEntity implements Serializable {

    public String id;
    public String name;
    public String deptId;
    public String deptName;
    public String path;
    public String num;
    public String typeName;
    public String expire;
    public String expireDate;
    public String oldExpire;
    public String remark; //备注
    /**
     * isExpire and the other primitive booleans start false rather than null.
     */
    public boolean isExpire;
    public String productName; //商品名称
    public String productionDate; //生产日期
    public String guaranteePeriod; //保质期时间
    public String guaranteePeriodUnit; //保质期单位
    public String productStockNum; //库存数量
    public String productUnitName;
    public String  handleType; //处理方式
    public String  handleDate;//处理日期
    public String  handleUserName; //处理人
    public String guaranteePeriodEndDate; //保质期至
    public String  purchaseDate;//采购日期
    public Object quitDate;//离职日期
    public String nowExpire;//后端需要用的到期日期
    public String batchNo;//批次
    /**
     * examState is an int here, while StaffInfoEntity keeps it as a String.
     */
    public int examState;//状态
    public String entryDate; //入职日期
    public String tele;//电话
    public String healthNo;//健康证号
    public String position;
    public String  sex; //性别
    public boolean isActiv;
    public boolean isDele;
    public String legalPerson;
    public String photoPath;
    /*商户预警字段*/
    public String Type;
    public String DateResult;
    public String NextInspectDate;
    public String ResultName; //检查结果
    public String compName;

    public List<Violation> ViolationList;


    public String HealthPhotoPath; //证照照片
    public String helperName; //健康人员
    /**
     * helperName and HelperName are separate Java fields because names are case sensitive, as are
     * sex and Sex, cards and Cards, and credType and CredType; a value set in one is not seen
     * through the other.
     */
    public String HelperName;
    public String Sex;
    public String Mobile;

    public String CHID; //健康证号

    public String Cards;



    /*设备预警字段*/
    public String businessPhotoPath;//证照照片
    public String EquipName;//设备名称
    public String businessExpire;//有效期
    public String credName;
    public String EquipBrand;
    public String OExpire;//色标到期时间
    public String NExpire;
    public String LExpire;// 校准阀到期时间
    public String ZjType; //资质类型
    public String UpdateTime;


    public String EquipNo;//设备号

    public String LicensePhotoPath; //证照照片
    public String Remarks;
    public String InspectReportPhotoPath;

    public String EFID;
    public String KeyId;
    public String UserName;
    public String  state;
    //人员到期
    public String CredType;
    public String credType;
    public String cards;

    public String surplusDay;
    //食材到期
    public String PharmacistPhotoPath;

    //商品预警
    public  String credId;
    public  String helperId;

    /**
     * A non-static inner class: each Violation needs an enclosing YuJingEntity to be created, and
     * serializing one also serializes that enclosing record.
     */
    public class Violation implements Serializable {
        public String RemindType;
        public String OperatorTime;
    }

}
