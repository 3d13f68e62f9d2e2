/*
 * Holds one result record of seven string fields and a list of ArrayListBean items, each item
 * carrying its own FID, item name, standard and value. The outer object and its items are filled
 * and read only through their getters and setters.
 */
package com.tang.fx2023.old_yc.model;

import java.util.List;

public class GetAppFinishedLabResluts {

    private String CheckPhotoPath;
    private String CheckStandard;
    private String FID;
    private String SendAprvd;
    private String CheckerName;
    private String CheckDate;
    private String CheckVerdict;
    /**
     * Inside this class the name ArrayList in an expression means this field, because a variable
     * name obscures a type of the same name. The list stays null until setArrayList is called.
     */
    private List<ArrayListBean> ArrayList;

    public String getCheckPhotoPath() {
        return CheckPhotoPath;
    }

    public void setCheckPhotoPath(String CheckPhotoPath) {
        this.CheckPhotoPath = CheckPhotoPath;
    }

    public String getCheckStandard() {
        return CheckStandard;
    }

    public void setCheckStandard(String CheckStandard) {
        this.CheckStandard = CheckStandard;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String SendAprvd) {
        this.SendAprvd = SendAprvd;
    }

    public String getCheckerName() {
        return CheckerName;
    }

    public void setCheckerName(String CheckerName) {
        this.CheckerName = CheckerName;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String CheckDate) {
        this.CheckDate = CheckDate;
    }

    public String getCheckVerdict() {
        return CheckVerdict;
    }

    public void setCheckVerdict(String CheckVerdict) {
        this.CheckVerdict = CheckVerdict;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this object's
     * list.
     */
    public List<ArrayListBean> getArrayList() {
        return ArrayList;
    }

    public void setArrayList(List<ArrayListBean> ArrayList) {
        this.ArrayList = ArrayList;
    }

    /**
     * Static, so items can be created without an outer instance. Its FID and CheckStandard are
     * separate from the outer fields of the same names and are never kept in step with them.
     */
    public static class ArrayListBean {

        private String FID;
        private String CheckItemName;
        private String CheckStandard;
        private String Reslut;

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getCheckItemName() {
            return CheckItemName;
        }

        public void setCheckItemName(String CheckItemName) {
            this.CheckItemName = CheckItemName;
        }

        public String getCheckStandard() {
            return CheckStandard;
        }

        public void setCheckStandard(String CheckStandard) {
            this.CheckStandard = CheckStandard;
        }

        public String getReslut() {
            return Reslut;
        }

        public void setReslut(String Reslut) {
            this.Reslut = Reslut;
        }
    }
}
