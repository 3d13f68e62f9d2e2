/*
 * Holds one account row of the analysis detail lists: a key id plus the Ctext, HTel and HAddress
 * strings that AnalysisDetailAdapter shows as name, phone and address.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

public class AccountDetailBean {

    private String KeyId;
    private String HTel;
    private String HAddress;
    /**
     * Ctext is the value shown in the account-name column of each row.
     */
    private String Ctext;

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public String getHTel() {
        return HTel;
    }

    public void setHTel(String HTel) {
        this.HTel = HTel;
    }

    public String getHAddress() {
        return HAddress;
    }

    public void setHAddress(String HAddress) {
        this.HAddress = HAddress;
    }
}
