/*
 * Describes one product line of an outbound document: name, production date, quantity, unit,
 * specification and warehouse. Two extra fields, isAddBtn and addNumber, mark an entry as an
 * add-button item rather than a product and record a count for it. The class is Serializable, and
 * its data is carried through plain getters and setters.
 */
package com.tang.fx2023.old_yc.model;

import java.io.Serializable;

/**
 * 出库商品信息
 */
public class OutStoreProductModel implements Serializable {
    private String FID;
    private String FoodName;//名称
    private String ProductionDate;     //生产日期
    /**
     * Number is an int, so it defaults to 0 when never set and cannot hold fractional quantities.
     * Count and InvalidNumber are Strings, and nothing converts or relates them to Number.
     */
    private int Number;     //数量
    private String InvalidNumber;
    private String Units;//单位
    private String Specifi;//规格
    private String WareName;//仓库
    private boolean isAddBtn;//用来判断是不是添加按钮
    private int addNumber;//用于记录和添加按钮的数量


    private String Count;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String foodName) {
        FoodName = foodName;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String productionDate) {
        ProductionDate = productionDate;
    }


    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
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

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    /**
     * The getter isAddBtn and setter setAddBtn follow the JavaBeans boolean convention, so the
     * property name is addBtn, not isAddBtn.
     */
    public boolean isAddBtn() {
        return isAddBtn;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    public int getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(int addNumber) {
        this.addNumber = addNumber;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getInvalidNumber() {
        return InvalidNumber;
    }

    public void setInvalidNumber(String invalidNumber) {
        InvalidNumber = invalidNumber;
    }
}
