/*
 * Holds one traced order: its finished food name, sign-for date, receiver and transport contacts,
 * production and check details, maker, out and in dates, commodity detail FID, table name and exit
 * details, plus three lists, PartnerArray of PartnerModel and the two OperatingUser lists
 * FoodOutName and FoodInName. Each accessor stores or returns its value unchanged, and the list
 * getters hand back the stored list object rather than a copy. The nested OperatingUser carries
 * both out and in name and mobile fields, so one type serves both user lists.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import java.util.List;

public class TraceOrderInfoModel {

    private String FID;
    private String FinishFoodName;
    /**
     * SignForDate, ProductionDate, CheckDate, DateOut and DateIn are all Strings, so nothing here
     * parses, compares or orders them as dates.
     */
    private String SignForDate;
    private String ReceiviName;
    private String ReceiviMobilePhone;
    private String Address;
    private String TransPerName;
    private String TransPerMobilePhone;
    private String ProductionDate;
    private String OutUserName;
    private String OutDateMake;
    /**
     * OutUserTele, MakeFoodTele and the mobile fields are Strings, and no number format is checked
     * on them.
     */
    private String OutUserTele;
    private String CheckDate;
    private String CheckName;
    private String MakeFoodName;
    private String MakeFoodTele;
    private String DateOut;
    private String FEntry;
    private String ComdtyDetailFID;
    private String DateIn;
    /**
     * TableName is a plain String, and no fixed set of values is enforced here.
     */
    private String TableName;
    /**
     * Reuses PartnerModel, which is Serializable, though this class itself does not implement
     * Serializable.
     */
    private List<PartnerModel> PartnerArray;
    private String WhereOut;
    /**
     * Capitalised here, whereas OutStoreInfoModel names its field exitNumber; anything that maps
     * data by field name treats the two differently.
     */
    private String ExitNumber;
    /**
     * Both lists use OperatingUser, so every entry has all four fields whichever list holds it;
     * nothing here limits FoodOutName entries to the out fields.
     */
    private List<OperatingUser> FoodOutName;
    private List<OperatingUser> FoodInName;

    public String getFID() {
        return FID;
    }

    /**
     * this.FID is needed because the parameter shares the field's name.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public String getFinishFoodName() {
        return FinishFoodName;
    }

    public void setFinishFoodName(String finishFoodName) {
        FinishFoodName = finishFoodName;
    }

    public String getSignForDate() {
        return SignForDate;
    }

    public void setSignForDate(String signForDate) {
        SignForDate = signForDate;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String receiviName) {
        ReceiviName = receiviName;
    }

    public String getReceiviMobilePhone() {
        return ReceiviMobilePhone;
    }

    public void setReceiviMobilePhone(String receiviMobilePhone) {
        ReceiviMobilePhone = receiviMobilePhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String transPerName) {
        TransPerName = transPerName;
    }

    public String getTransPerMobilePhone() {
        return TransPerMobilePhone;
    }

    public void setTransPerMobilePhone(String transPerMobilePhone) {
        TransPerMobilePhone = transPerMobilePhone;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String outUserName) {
        OutUserName = outUserName;
    }

    public String getOutDateMake() {
        return OutDateMake;
    }

    public void setOutDateMake(String outDateMake) {
        OutDateMake = outDateMake;
    }

    public String getOutUserTele() {
        return OutUserTele;
    }

    public void setOutUserTele(String outUserTele) {
        OutUserTele = outUserTele;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
    }

    public String getCheckName() {
        return CheckName;
    }

    public void setCheckName(String checkName) {
        CheckName = checkName;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String productionDate) {
        ProductionDate = productionDate;
    }

    public String getMakeFoodName() {
        return MakeFoodName;
    }

    public void setMakeFoodName(String makeFoodName) {
        MakeFoodName = makeFoodName;
    }

    public String getMakeFoodTele() {
        return MakeFoodTele;
    }

    public void setMakeFoodTele(String makeFoodTele) {
        MakeFoodTele = makeFoodTele;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getFEntry() {
        return FEntry;
    }

    /**
     * The parameter shadows the field, so this.FEntry is required; without it the field stays
     * unchanged.
     */
    public void setFEntry(String FEntry) {
        this.FEntry = FEntry;
    }

    public String getComdtyDetailFID() {
        return ComdtyDetailFID;
    }

    public void setComdtyDetailFID(String comdtyDetailFID) {
        ComdtyDetailFID = comdtyDetailFID;
    }

    public String getDateIn() {
        return DateIn;
    }

    public void setDateIn(String dateIn) {
        DateIn = dateIn;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object.
     */
    public List<PartnerModel> getPartnerArray() {
        return PartnerArray;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here too.
     */
    public void setPartnerArray(List<PartnerModel> partnerArray) {
        PartnerArray = partnerArray;
    }

    public String getWhereOut() {
        return WhereOut;
    }

    public void setWhereOut(String whereOut) {
        WhereOut = whereOut;
    }

    public String getExitNumber() {
        return ExitNumber;
    }

    public void setExitNumber(String exitNumber) {
        ExitNumber = exitNumber;
    }

    public List<OperatingUser> getFoodOutName() {
        return FoodOutName;
    }

    public void setFoodOutName(List<OperatingUser> foodOutName) {
        FoodOutName = foodOutName;
    }

    public List<OperatingUser> getFoodInName() {
        return FoodInName;
    }

    public void setFoodInName(List<OperatingUser> foodInName) {
        FoodInName = foodInName;
    }

    /**
     * Plain holder for the OutName, OutMobil, InName and InMobil strings; every field starts null
     * and changes only through its setter.
     */
    public static class OperatingUser {
        private String OutName;
        private String OutMobil;
        private String InName;
        private String InMobil;

        public String getOutName() {
            return OutName;
        }

        public void setOutName(String outName) {
            OutName = outName;
        }

        public String getOutMobil() {
            return OutMobil;
        }

        public void setOutMobil(String outMobil) {
            OutMobil = outMobil;
        }

        public String getInName() {
            return InName;
        }

        public void setInName(String inName) {
            InName = inName;
        }

        public String getInMobil() {
            return InMobil;
        }

        public void setInMobil(String inMobil) {
            InMobil = inMobil;
        }
    }
}
