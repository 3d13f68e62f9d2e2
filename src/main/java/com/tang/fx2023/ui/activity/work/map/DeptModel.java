/*
 * Serializable record whose values are all strings. They are read and written through
 * getter/setter pairs, except for the first seven fields, which are public and have none. Equality
 * and hashing use only Lng and Lat, so records sharing those two strings count as duplicates in
 * sets and as the same map key.
 */
package com.tang.fx2023.ui.activity.work.map;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable lets instances go through Java serialization, for example as Intent extras; any
 * field added must also be serializable for that to keep working.
 */
public class DeptModel implements Serializable {

    /**
     * Public and without accessors: code reads and writes these directly.
     */
    public String TotalCount;

    public String ChargePerson;

    public String ShareName;

    public String CheckTime;

    public String IsCheck;

    public String ClassifyName;

    public String JGCtext;

    /**
     * Unlike the public fields above, this and the following fields are reached only through their
     * accessors.
     */
    private String IndustryType;//行业类别

    private String IpType;

    private String AiUserId;//智能ai人员权限

    private String Ctext;

    private String PhotoPath;

    private String RiskLevel;

    private String HAddress;

    /**
     * Kept as text, so callers must parse before any numeric use; a null or non-numeric value
     * fails at that parse, not here.
     */
    private String Lng;

    private String Laud;

    private String Lat;

    private String HTel;

    private String Classify;

    private String ClassF;

    private String Pf;

    private String IsState;

    private String DeptId;

    private String RowId;

    private String HCamera;

    private String MyLaudState;

    private String Bad;

    private String Collect;

    private String MyCollectState;

    private String IsEZOPEN;

    private String IsCloudVideo;

    private String IsHiChIPSDK;

    private String LookCount;

    private String IsAllowLiveView;

    private String IsAllowBackView;

    private String UserId;

    private String KeyId;

    private String ScopeType;

    /**
     * Each setter stores its argument as given with no check or conversion, so null and empty
     * strings pass straight through.
     */
    public String getIsEZOPEN() {
        return IsEZOPEN;
    }

    public void setIsEZOPEN(String IsEZOPEN) {
        this.IsEZOPEN = IsEZOPEN;
    }

    public String getAiUserId() {
        return AiUserId;
    }

    public void setAiUserId(String aiUserId) {
        AiUserId = aiUserId;
    }

    public String getScopeType() {
        return ScopeType;
    }

    public void setScopeType(String scopeType) {
        ScopeType = scopeType;
    }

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

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getHAddress() {
        return HAddress;
    }

    public void setHAddress(String HAddress) {
        this.HAddress = HAddress;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getHTel() {
        return HTel;
    }

    public void setHTel(String HTel) {
        this.HTel = HTel;
    }

    public String getIpType() {
        return IpType;
    }

    public void setIpType(String ipType) {
        IpType = ipType;
    }

    public String getRiskLevel() {
        return RiskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        RiskLevel = riskLevel;
    }

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    public String getClassF() {
        return ClassF;
    }

    public void setClassF(String classF) {
        ClassF = classF;
    }

    public String getPf() {
        return Pf;
    }

    public void setPf(String pf) {
        Pf = pf;
    }

    public String getIsState() {
        return IsState;
    }

    public void setIsState(String isState) {
        IsState = isState;
    }

    public String getLaud() {
        return Laud;
    }

    public void setLaud(String laud) {
        Laud = laud;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getRowId() {
        return RowId;
    }

    public void setRowId(String rowId) {
        RowId = rowId;
    }

    public String getHCamera() {
        return HCamera;
    }

    public void setHCamera(String HCamera) {
        this.HCamera = HCamera;
    }

    public String getBad() {
        return Bad;
    }

    public void setBad(String bad) {
        Bad = bad;
    }

    public String getCollect() {
        return Collect;
    }

    public void setCollect(String collect) {
        Collect = collect;
    }

    public String getMyLaudState() {
        return MyLaudState;
    }

    public void setMyLaudState(String myLaudState) {
        MyLaudState = myLaudState;
    }

    public String getMyCollectState() {
        return MyCollectState;
    }

    public void setMyCollectState(String myCollectState) {
        MyCollectState = myCollectState;
    }

    public String getIsCloudVideo() {
        return IsCloudVideo;
    }

    public void setIsCloudVideo(String isCloudVideo) {
        IsCloudVideo = isCloudVideo;
    }

    public String getIsHiChIPSDK() {
        return IsHiChIPSDK;
    }

    public void setIsHiChIPSDK(String isHiChIPSDK) {
        IsHiChIPSDK = isHiChIPSDK;
    }

    public String getLookCount() {
        return LookCount;
    }

    public void setLookCount(String lookCount) {
        LookCount = lookCount;
    }

    public String getIsAllowLiveView() {
        return IsAllowLiveView;
    }

    public void setIsAllowLiveView(String isAllowLiveView) {
        IsAllowLiveView = isAllowLiveView;
    }

    public String getIsAllowBackView() {
        return "True";
    }

    public void setIsAllowBackView(String isAllowBackView) {
        IsAllowBackView = isAllowBackView;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Compares only Lng and Lat as strings. Two records with different DeptId but identical
     * coordinates are equal, while "30.5" and "30.50" are not, since no numeric comparison is
     * made. Null matches null via Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass is never equal to
        // a plain DeptModel.
        if (o == null || getClass() != o.getClass()) return false;
        DeptModel that = (DeptModel) o;
        return Objects.equals(Lng, that.Lng) && Objects.equals(Lat, that.Lat);
    }

    @Override
    public int hashCode() {

        // Hashes the same two fields as equals, keeping the two consistent. With both null,
        // Objects.hash gives 31 * (31 * 1 + 0) + 0 = 961.
        return Objects.hash(Lng, Lat);
    }

    /**
     * Placed after equals and hashCode but used like the other accessor pairs; IndustryType plays
     * no part in equality.
     */
    public String getIndustryType() {
        return IndustryType;
    }

    public void setIndustryType(String industryType) {
        IndustryType = industryType;
    }
}
