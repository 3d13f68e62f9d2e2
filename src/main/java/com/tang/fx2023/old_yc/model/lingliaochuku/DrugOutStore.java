/*
 * Represents one material line in an issue request, combining identifiers, stock limits, product
 * and maker details and warehouse, plus list-editing state (addNumber, isAddBtn) and float
 * quantities. Most values are strings; only the three float quantities and the button flag are
 * primitives, so they read 0 or false until set. Every accessor is a plain get or set with no
 * validation, so a limit such as MaxNumber is not enforced here.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import java.io.Serializable;

/**
 * Describe:DrugOutStore  领料（物资出库）
 */

public class DrugOutStore implements Serializable{
    private String ComdtyNumber;
    private String MaxNumber;//可审批库存
    private String IsClean;//是否灭菌？
    private String Units;//单位
    private String DName;
    private String PFID;
    private String DrugFID;
    private String InNumber;//本次领取数量（可获批数量）
    private String Specifi;//规格型号
    private String Manftre;//生产厂家
    private String Price;
    private String DateProdction;//生产日期
    private String DateLife;//有效期至
    private String SubRemarks;//明细备注
    private String WareId;//入库仓库ID
    private String WareName;//入库仓库名称
    private float addNumber;
    /**
     * The accessors are isAddBtn() and setAddBtn(), so a JavaBean-based mapper sees a property
     * named addBtn while a field-based one sees isAddBtn.
     */
    private boolean isAddBtn;
    /**
     * InvalidNumber and OutNumber are floats, so fractional amounts such as 2.5 fit, whereas
     * InNumber and MaxNumber above are strings and must be parsed before comparing with them.
     */
    private float InvalidNumber;//可获批数量
    private float OutNumber;//本次出库数量

    /**
     * Defaults IsClean to "1", so a line built through this constructor keeps that flag if the
     * source never sets it; setIsClean can still overwrite it, null included.
     */
    public DrugOutStore(){
        IsClean="1";
    }

    public String getComdtyNumber() {
        return ComdtyNumber;
    }

    public void setComdtyNumber(String comdtyNumber) {
        ComdtyNumber = comdtyNumber;
    }

    public String getMaxNumber() {
        return MaxNumber;
    }

    public void setMaxNumber(String maxNumber) {
        MaxNumber = maxNumber;
    }

    public String getPFID() {
        return PFID;
    }

    public void setPFID(String PFID) {
        this.PFID = PFID;
    }

    public String getDrugFID() {
        return DrugFID;
    }

    public void setDrugFID(String drugFID) {
        DrugFID = drugFID;
    }

    public String getInNumber() {
        return InNumber;
    }

    public void setInNumber(String inNumber) {
        InNumber = inNumber;
    }

    public String getDName() {
        return DName;
    }

    /**
     * The name starts with two capitals, so JavaBean naming keeps the property as DName rather
     * than lowercasing it, unlike comdtyNumber for ComdtyNumber.
     */
    public void setDName(String DName) {
        this.DName = DName;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String units) {
        Units = units;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String specifi) {
        Specifi = specifi;
    }

    public String getManftre() {
        return Manftre;
    }

    public void setManftre(String manftre) {
        Manftre = manftre;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getDateProdction() {
        return DateProdction;
    }

    public void setDateProdction(String dateProdction) {
        DateProdction = dateProdction;
    }

    public String getDateLife() {
        return DateLife;
    }

    public void setDateLife(String dateLife) {
        DateLife = dateLife;
    }

    public String getSubRemarks() {
        return SubRemarks;
    }

    public void setSubRemarks(String subRemarks) {
        SubRemarks = subRemarks;
    }

    public String getWareId() {
        return WareId;
    }

    public void setWareId(String wareId) {
        WareId = wareId;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public boolean isAddBtn() {
        return isAddBtn;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    public float getInvalidNumber() {
        return InvalidNumber;
    }

    public void setInvalidNumber(float invalidNumber) {
        InvalidNumber = invalidNumber;
    }

    public float getOutNumber() {
        return OutNumber;
    }

    public void setOutNumber(float outNumber) {
        OutNumber = outNumber;
    }

    public float getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(float addNumber) {
        this.addNumber = addNumber;
    }

    public String getIsClean() {
        return IsClean;
    }

    public void setIsClean(String isClean) {
        IsClean = isClean;
    }
}
