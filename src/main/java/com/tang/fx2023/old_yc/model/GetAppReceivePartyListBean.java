/*
 * Carries only a ReceiviId and ReceiviName pair, the two-field subset of
 * GetAppReceivePartyInfoByIdBean, each a String that is null until set.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppReceivePartyListBean {

    private String ReceiviId;
    private String ReceiviName;

    public String getReceiviId() {
        return ReceiviId;
    }

    public void setReceiviId(String ReceiviId) {
        this.ReceiviId = ReceiviId;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String ReceiviName) {
        this.ReceiviName = ReceiviName;
    }
}
