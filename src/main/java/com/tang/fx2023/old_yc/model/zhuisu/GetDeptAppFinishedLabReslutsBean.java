/*
 * Holds one finished lab result: its FID, SendAprvd, checker name, check date, verdict and
 * CheckStandard, plus a list of ArrayListBean rows, each with its own FID, CheckStandard,
 * CheckItemName and Reslut. The outer bean and the rows are filled separately through their
 * setters, and nothing here links a row's FID or CheckStandard to the outer values.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import java.util.List;

/**
 * 查看检测结果
 */
public class GetDeptAppFinishedLabReslutsBean {

    private String FID;
    private String SendAprvd;
    private String CheckerName;
    private String CheckDate;
    private String CheckVerdict;
    /**
     * Inside this class, the simple name ArrayList means this field wherever Java could read it as
     * either a variable or a type, because the variable wins that choice.
     */
    private List<ArrayListBean> ArrayList;
    private String CheckStandard;

    public String getCheckStandard() {
        return CheckStandard;
    }

    public void setCheckStandard(String checkStandard) {
        CheckStandard = checkStandard;
    }

    public String getFID() {
        return FID;
    }

    /**
     * The parameter shadows the field, so this. is required to assign it.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String sendAprvd) {
        SendAprvd = sendAprvd;
    }


    public String getCheckerName() {
        return CheckerName;
    }

    public void setCheckerName(String checkerName) {
        CheckerName = checkerName;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
    }

    public String getCheckVerdict() {
        return CheckVerdict;
    }

    public void setCheckVerdict(String checkVerdict) {
        CheckVerdict = checkVerdict;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<ArrayListBean> getArrayList() {
        return ArrayList;
    }

    public void setArrayList(List<ArrayListBean> arrayList) {
        ArrayList = arrayList;
    }

    public static class ArrayListBean {

        private String FID;
        private String CheckStandard;
        private String CheckItemName;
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

        public void setCheckStandard(String checkStandard) {
            CheckStandard = checkStandard;
        }

        public String getReslut() {
            return Reslut;
        }

        public void setReslut(String Reslut) {
            this.Reslut = Reslut;
        }
    }

}
