/*
 * Holds one department entry as three string fields with getters and setters. It is Serializable
 * so it can be passed whole.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import java.io.Serializable;

public class ExamDeptModel implements Serializable {

    private String KeyId;
    private String Ctext;
    /**
     * Kept as a string, so counting or sorting by it needs parsing first.
     */
    private String UserCount;

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getUserCount() {
        return UserCount;
    }

    public void setUserCount(String userCount) {
        UserCount = userCount;
    }
}
