/*
 * Holds one row of exam authority data as ten string fields with plain getters and setters and no
 * other logic. Every value, flags included, is kept as text, so any comparison or number parsing
 * is left to the caller. The class is Serializable, so whole instances can be written and read by
 * Java serialization.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import java.io.Serializable;

public class ExamAuthorityModel implements Serializable {

    private String Modify;
    private String Search;
    private String Del;
    private String Added;
    private String Serial;
    private String RoleFid;
    private String MType;
    private String MName;
    private String MId;
    private String UserId;

    public String getModify() {
        return Modify;
    }

    public void setModify(String modify) {
        Modify = modify;
    }

    public String getSearch() {
        return Search;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public String getDel() {
        return Del;
    }

    public void setDel(String del) {
        Del = del;
    }

    public String getAdded() {
        return Added;
    }

    public void setAdded(String added) {
        Added = added;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public String getRoleFid() {
        return RoleFid;
    }

    public void setRoleFid(String roleFid) {
        RoleFid = roleFid;
    }

    public String getMType() {
        return MType;
    }

    /**
     * The M-prefixed setters need this because each parameter has the same name as its field. The
     * other setters assign directly, since their parameters differ from the field in case.
     */
    public void setMType(String MType) {
        this.MType = MType;
    }

    public String getMName() {
        return MName;
    }

    public void setMName(String MName) {
        this.MName = MName;
    }

    public String getMId() {
        return MId;
    }

    public void setMId(String MId) {
        this.MId = MId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
