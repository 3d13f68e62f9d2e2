/*
 * Holds two strings, Ctext and KeyId, behind plain getters and setters that store and return
 * values unchanged; both stay null until set.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

public class BureauModel {
    private String Ctext;

    private String KeyId;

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

}
