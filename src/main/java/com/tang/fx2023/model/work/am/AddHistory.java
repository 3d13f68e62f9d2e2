/*
 * Groups saved food lines by merchant: each HistoryList pairs a keyId with a list of
 * AMFoodListEntity, and AddHistory holds the list of those groups. The fields are private, and
 * their getters and setters store and return the given reference, so changing a list returned by a
 * getter changes the stored list. The javadoc sample shows the expected JSON shape.
 */
package com.tang.fx2023.model.work.am;

import java.util.List;

public class AddHistory {

    /**
     * historyList : [{"keyId":"01","loginList":[{"foodName":"小黑鱼","foodPrice":9,"foodUnitName":"斤"},{"foodName":"小黄鱼","foodPrice":12,"foodUnitName":"斤"}]}]
     */

    private List<HistoryList> historyList;

    public List<HistoryList> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryList> historyList) {
        this.historyList = historyList;
    }

    public static class HistoryList {
        /**
         * keyId : 01
         * loginList : [{"foodName":"小黑鱼","foodPrice":9,"foodUnitName":"斤"},{"foodName":"小黄鱼","foodPrice":12,"foodUnitName":"斤"}]
         */

        private String keyId;
        private List<AMFoodListEntity> loginList;

        public List<AMFoodListEntity> getLoginList() {
            return loginList;
        }

        public void setLoginList(List<AMFoodListEntity> loginList) {
            this.loginList = loginList;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

    }
}
