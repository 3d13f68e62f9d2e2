/*
 * Carries one approved-quantity pair: a record id and the quantity released for it. Both are text,
 * so callers must parse the number themselves.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

/**
 * Describe:AgreeOutStoreNumberList
 */

public class AgreeOutStoreNumberList {
    private String FID;//fid
    private String ComdtyNumber;//本次出库数量
    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getComdtyNumber() {
        return ComdtyNumber;
    }

    public void setComdtyNumber(String comdtyNumber) {
        ComdtyNumber = comdtyNumber;
    }
}
