/*
 * Represents one food line in an issue or approval list and merges several field sets: capitalised
 * private fields with accessors, lowercase public fields with none, and list state such as
 * isCheck, isAddBtn and addNumber. Several values are stored twice or more, such as FoodName and
 * foodName, ComdtyID and foodId, or Price, foodPrice and sPrice. No method copies between them, so
 * code must read whichever field its data source filled.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import java.io.Serializable;

/**
 * Describe:OutStoreModel ,领料
 */

public class OutStoreModel implements Serializable{
    private String IsClean;//是否灭菌？
    private String ComdtyNumber;
    private String MaxNumber;//可获批数量

    public String supplierName;//供应商名称
    public String periodEndDate;//保质期至
    public String periodDays;//保质期（天）
    public String foodId;//食品id
    /**
     * quantity is a public float beside the private float Number; the two are independent, so
     * setNumber leaves quantity unchanged.
     */
    public float quantity;//数量
    public String foodPrice;//单价

    public boolean isCheck;

    private String FoodName;//食品名称
    /**
     * Number is a float, so fractional weights such as 1.5 kg fit, unlike the int Number of
     * OutStoreList.
     */
    private float Number;//数量（kg）
    private String FID;//食品ID
    private String Specifi;//规格（毫升）
    private String WareName;//仓库名称
    private String ComdtyName;//食品名称(提交审批的)
    private String Unit;
    private String DateLife;//有效期至
    private String RowId;//排序
    private String TotalCount;//合计

    private boolean isAddBtn;

    private float addNumber;
    public String id;
    /**
     * Sets IsClean to "1" for every object built this way; if the source omits the flag it stays
     * "1", and setIsClean may replace it.
     */
    public OutStoreModel(){
        IsClean="1";
    }


    public String getComdtyName() {
        return ComdtyName;
    }

    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getDateLife() {
        return DateLife;
    }

    public void setDateLife(String dateLife) {
        DateLife = dateLife;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String specifi) {
        Specifi = specifi;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public String getRowId() {
        return RowId;
    }

    public void setRowId(String rowId) {
        RowId = rowId;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public float getNumber() {
        return Number;
    }

    public void setNumber(float number) {
        Number = number;
    }

    public float getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(float addNumber) {
        this.addNumber = addNumber;
    }

    public boolean isAddBtn() {
        return isAddBtn;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    public String getIsClean() {
        return IsClean;
    }

    public void setIsClean(String isClean) {
        IsClean = isClean;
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

    public String getFoodName() {
        return FoodName;
    }

    /**
     * Writes only the private FoodName; the public foodName field differs only in case and is a
     * separate field that this leaves untouched.
     */
    public void setFoodName(String foodName) {
        FoodName = foodName;
    }
    public String foodUnitName;//单位名称
    public String foodUnit;//单位id
    public String foodPlaceName;//产地名称
    private String ComdtyID;//食品id
    private String Price;//单价
    private String UnitName;//单位名称

    public String getComdtyID() {
        return ComdtyID;
    }

    public void setComdtyID(String comdtyID) {
        ComdtyID = comdtyID;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }


    /**
     * Public foodName has no accessors, so only direct field access or field-based mapping reaches
     * it.
     */
    public String foodName;
    private String sPrice;

    public String getsPrice() {
        return sPrice;
    }

    /**
     * getsPrice/setsPrice keep the lowercase s, so JavaBean naming exposes the property as sPrice,
     * which is separate from Price and foodPrice.
     */
    public void setsPrice(String sPrice) {
        this.sPrice = sPrice;
    }
}
