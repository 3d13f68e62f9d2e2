/*
 * Pairs an IdCard with a TransPerName as two Strings, the shortest view of a transport person, and
 * neither field is checked or parsed.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppTransportPersonListBean {

    private String IdCard;
    private String TransPerName;

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String TransPerName) {
        this.TransPerName = TransPerName;
    }
}
