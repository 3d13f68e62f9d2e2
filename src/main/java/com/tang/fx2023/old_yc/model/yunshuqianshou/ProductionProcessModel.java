/*
 * Gathers the stages of one ProductionProcessBean record into a flat object. Stages with a single
 * value use String fields, and stages with several entries use four lists of ArrylistBean. Every
 * value is a String, dates included. The class only stores and returns values, with no validation
 * and no ordering between stages. The nested ArrylistBean serves all four lists, so the list an
 * element sits in is the only thing that tells its kind.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

import java.util.List;

public class ProductionProcessModel {
    /**
     * 出库
     */

    private String FoodName;
    private String MakeFoodName;
    /**
     * ProductionDate and InWardDate stay as text in whatever format was set. Comparing them as
     * strings orders characters, not times.
     */
    private String ProductionDate;
    /**
     * 入库
     */
    private String InWardName;
    private String InWardDate;

    /**
     * 清洗
     */
    private List<ArrylistBean> CleanList;
    /**
     * 领料
     */
    private List<ArrylistBean> LingList;
    /**
     * 采购
     */
    private List<ArrylistBean> BuyList;

    /**
     * 告送出库
     */
    private String DateOut;
    private String OutUserName;

    /**
     * 配送
     */
    private String TransPerName;
    private String DateMake;

    /**
     * 送货签收
     */
    private String ReceiviName;
    private String SignForDate;

    /**
     * 查看厂家
     */
    private List<ArrylistBean> CompanyList;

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

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String transPerName) {
        TransPerName = transPerName;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String outUserName) {
        OutUserName = outUserName;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String foodName) {
        FoodName = foodName;
    }

    public String getMakeFoodName() {
        return MakeFoodName;
    }

    public void setMakeFoodName(String makeFoodName) {
        MakeFoodName = makeFoodName;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String productionDate) {
        ProductionDate = productionDate;
    }

    public String getInWardName() {
        return InWardName;
    }

    public void setInWardName(String inWardName) {
        InWardName = inWardName;
    }

    public String getInWardDate() {
        return InWardDate;
    }

    public void setInWardDate(String inWardDate) {
        InWardDate = inWardDate;
    }

    /**
     * Returns the list itself, not a copy. It is null until setCleanList runs, so callers must
     * check before iterating. The other three list getters behave the same way.
     */
    public List<ArrylistBean> getCleanList() {
        return CleanList;
    }

    /**
     * Stores the given reference without copying, so later edits made through it show up in this
     * model.
     */
    public void setCleanList(List<ArrylistBean> cleanList) {
        CleanList = cleanList;
    }

    public List<ArrylistBean> getLingList() {
        return LingList;
    }

    public void setLingList(List<ArrylistBean> lingList) {
        LingList = lingList;
    }

    public List<ArrylistBean> getBuyList() {
        return BuyList;
    }

    public void setBuyList(List<ArrylistBean> buyList) {
        BuyList = buyList;
    }

    public List<ArrylistBean> getCompanyList() {
        return CompanyList;
    }

    public void setCompanyList(List<ArrylistBean> companyList) {
        CompanyList = companyList;
    }

    /**
     * Static, so it can be built without an enclosing ProductionProcessModel, as new
     * ProductionProcessModel.ArrylistBean(). Its eight fields cover CleanList, LingList, BuyList
     * and CompanyList entries together, and none marks which list an element belongs to.
     */
    public static class ArrylistBean {
        /**
         * This field is lowercase, unlike its siblings. Under JavaBeans naming, getCleanName gives
         * cleanName but getCleaningTime gives cleaningTime for field CleaningTime, so only this
         * field's name matches its property name exactly.
         */
        private String cleanName;
        private String CleaningTime;
        private String LingDate;
        private String LingOutUserName;
        private String BuyName;
        private String CompanyName;
        private String DateIn;
        private String ComdtyName;
        public String getComdtyName() {
            return ComdtyName;
        }

        public void setComdtyName(String comdtyName) {
            ComdtyName = comdtyName;
        }
        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getDateIn() {
            return DateIn;
        }

        public void setDateIn(String dateIn) {
            DateIn = dateIn;
        }

        public String getBuyName() {
            return BuyName;
        }

        public void setBuyName(String buyName) {
            BuyName = buyName;
        }

        public String getLingDate() {
            return LingDate;
        }

        public void setLingDate(String lingDate) {
            LingDate = lingDate;
        }

        public String getLingOutUserName() {
            return LingOutUserName;
        }

        public void setLingOutUserName(String lingOutUserName) {
            LingOutUserName = lingOutUserName;
        }

        public String getCleaningTime() {
            return CleaningTime;
        }

        public void setCleaningTime(String cleaningTime) {
            CleaningTime = cleaningTime;
        }

        public String getCleanName() {
            return cleanName;
        }

        /**
         * The parameter and the field share one name, so this. is required. Dropping it would
         * leave the field null.
         */
        public void setCleanName(String cleanName) {
            this.cleanName = cleanName;
        }
    }
}
