/*
 * Holds one out-of-store record: FID, commodity name, number and date, collar date, exitNumber,
 * Number, food name, several date strings, the collar and out user names, DateMake, and a list of
 * ComdtyBean pairs. Every value is a String, or a list stored by reference, behind plain
 * accessors. The class and its ComdtyBean implement Serializable, so instances can pass through
 * Java serialization as long as the list object set into Comdty is itself serializable.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping members changes it, and instances serialized before such a change will not
 * deserialize after it.
 */
public class OutStoreInfoModel implements Serializable {

    private String FID;
    private String ComdtyName;
    private String ComdtyNumber;
    private String ComdtyDate;
    private String CollarDate;
    /**
     * Unlike its siblings, this name starts lowercase; anything that maps data by field name sees
     * exitNumber exactly as written.
     */
    private String exitNumber;
    private String Number;
    private String FoodName;
    private String DateAprvd;
    /**
     * DateOut1 and DateOut are independent fields; neither setter touches the other.
     */
    private String DateOut1;
    private String DateOut;
    private String CollarUserName;
    private String OutUserName;
    private String OutDate;

    /**
     * DateMake is declared below these accessors; a field's scope covers the whole class in Java,
     * so the order does not matter.
     */
    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }

    /**
     * 加工日期
     */
    private String DateMake;

    public String getOutDate() {
        return OutDate;
    }

    public void setOutDate(String outDate) {
        OutDate = outDate;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String outUserName) {
        OutUserName = outUserName;
    }

    public String getCollarUserName() {
        return CollarUserName;
    }

    public void setCollarUserName(String collarUserName) {
        CollarUserName = collarUserName;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getDateOut1() {
        return DateOut1;
    }

    public void setDateOut1(String dateOut1) {
        DateOut1 = dateOut1;
    }

    /**
     * Kept alongside the single ComdtyName and ComdtyNumber fields; nothing here keeps the list
     * and those fields consistent.
     */
    private List<ComdtyBean> Comdty;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getComdtyName() {
        return ComdtyName;
    }

    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
    }

    public String getComdtyNumber() {
        return ComdtyNumber;
    }

    public void setComdtyNumber(String comdtyNumber) {
        ComdtyNumber = comdtyNumber;
    }

    public String getComdtyDate() {
        return ComdtyDate;
    }

    public void setComdtyDate(String comdtyDate) {
        ComdtyDate = comdtyDate;
    }

    public String getCollarDate() {
        return CollarDate;
    }

    public void setCollarDate(String collarDate) {
        CollarDate = collarDate;
    }

    public List<ComdtyBean> getComdty() {
        return Comdty;
    }

    public void setComdty(List<ComdtyBean> comdty) {
        Comdty = comdty;
    }

    public String getExitNumber() {
        return exitNumber;
    }

    public void setExitNumber(String exitNumber) {
        this.exitNumber = exitNumber;
    }

    public String getDateAprvd() {
        return DateAprvd;
    }

    public void setDateAprvd(String dateAprvd) {
        DateAprvd = dateAprvd;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String foodName) {
        FoodName = foodName;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public static class ComdtyBean implements Serializable {

        private String ComdtyName;
        private String ComdtyNumber;

        public String getComdtyName() {
            return ComdtyName;
        }

        public void setComdtyName(String comdtyName) {
            ComdtyName = comdtyName;
        }

        public String getComdtyNumber() {
            return ComdtyNumber;
        }

        public void setComdtyNumber(String comdtyNumber) {
            ComdtyNumber = comdtyNumber;
        }
    }
}
