/*
 * Plain data holder for one inspection record. Every scalar value is a String, including counts,
 * dates and paths, so callers parse any numbers or dates themselves. NetCheckList holds nested
 * NetCheckListBean entries. Each field has a matching getter and setter that store and return the
 * value unchanged.
 */
package com.tang.fx2023.ui.activity.siyuan;

import java.util.List;

public class ThirdTableBean {

    /**
     * None of these fields has an initializer, so each stays null until its setter runs.
     */
    private String InspectedCtext;
    private String ID;
    private String CheckContent;
    private String ContentPhotoPath;
    private String ContentVideoPath;
    private String UploadSite;
    private String InspectTime;
    private String ID1;
    private String FEntry;
    private String PermitDate;
    private String CheckItemsAnswer;
    private String ProductFoodCount;
    private String ProductFoodName;
    private String FoodCheckDate;
    private String OriginalCount;
    private String OriginalName;
    private String OtherQuestion;
    private String Opinion;
    private String SignPhotoPath;


    /**
     * The getter returns this same list object rather than a copy, so a caller that changes it
     * changes this bean's list.
     */
    private List<NetCheckListBean> NetCheckList;

    /**
     * Some fields are declared after their accessors, which Java allows. Where a field sits in the
     * class has no effect on how it is used.
     */
    public String getLegalPerson1() {
        return LegalPerson1;
    }

    /**
     * The parameter name differs in case from the field, so the bare assignment reaches the field
     * without this.
     */
    public void setLegalPerson1(String legalPerson1) {
        LegalPerson1 = legalPerson1;
    }

    private String LegalPerson1;

    public String getTel1() {
        return Tel1;
    }

    public void setTel1(String tel1) {
        Tel1 = tel1;
    }

    private String Tel1;

    public String getAddr1() {
        return Addr1;
    }

    public void setAddr1(String addr1) {
        Addr1 = addr1;
    }

    private String Addr1;

    public String getPPCount1() {
        return PPCount1;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. Without it, the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setPPCount1(String PPCount1) {
        this.PPCount1 = PPCount1;
    }

    private String PPCount1;//	PP（个）	String

    public String getHealthCredCount1() {
        return HealthCredCount1;
    }

    public void setHealthCredCount1(String healthCredCount1) {
        HealthCredCount1 = healthCredCount1;
    }

    private String HealthCredCount1;//	健康证（个）	String

    public String getUattribute() {
        return Uattribute;
    }

    public void setUattribute(String uattribute) {
        Uattribute = uattribute;
    }

    private String Uattribute;//	经营种类	String

    public String getLegalDocumentsNum() {
        return LegalDocumentsNum;
    }

    public void setLegalDocumentsNum(String legalDocumentsNum) {
        LegalDocumentsNum = legalDocumentsNum;
    }

    private String LegalDocumentsNum;//	 证照号

    /**
     * The getter returns the stored list as it is. Before setNetCheckList is called, that value is
     * null, so callers must check for null before iterating.
     */
    public List<NetCheckListBean> getNetCheckList() {
        return NetCheckList;
    }

    public void setNetCheckList(List<NetCheckListBean> netCheckList) {
        NetCheckList = netCheckList;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHeadPhotoPath() {
        return HeadPhotoPath;
    }

    public void setHeadPhotoPath(String headPhotoPath) {
        HeadPhotoPath = headPhotoPath;
    }

    private String UserName;//	用户名称-车牌
    private String HeadPhotoPath;//	用户头像：

    public String getInspectedCtext() {
        return InspectedCtext;
    }

    /**
     * Here the parameter shadows the field, so the assignment goes through this. Any setter
     * written in this style needs the same prefix.
     */
    public void setInspectedCtext(String InspectedCtext) {
        this.InspectedCtext = InspectedCtext;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCheckContent() {
        return CheckContent;
    }

    public void setCheckContent(String CheckContent) {
        this.CheckContent = CheckContent;
    }

    public String getContentPhotoPath() {
        return ContentPhotoPath;
    }

    public void setContentPhotoPath(String ContentPhotoPath) {
        this.ContentPhotoPath = ContentPhotoPath;
    }

    public String getContentVideoPath() {
        return ContentVideoPath;
    }

    public void setContentVideoPath(String ContentVideoPath) {
        this.ContentVideoPath = ContentVideoPath;
    }

    public String getUploadSite() {
        return UploadSite;
    }

    public void setUploadSite(String UploadSite) {
        this.UploadSite = UploadSite;
    }

    public String getInspectTime() {
        return InspectTime;
    }

    public void setInspectTime(String InspectTime) {
        this.InspectTime = InspectTime;
    }

    /**
     * ID1 is stored separately from ID. Setting one never changes the other.
     */
    public String getID1() {
        return ID1;
    }

    public void setID1(String ID1) {
        this.ID1 = ID1;
    }

    public String getFEntry() {
        return FEntry;
    }

    public void setFEntry(String FEntry) {
        this.FEntry = FEntry;
    }

    public String getPermitDate() {
        return PermitDate;
    }

    public void setPermitDate(String PermitDate) {
        this.PermitDate = PermitDate;
    }

    public String getCheckItemsAnswer() {
        return CheckItemsAnswer;
    }

    public void setCheckItemsAnswer(String CheckItemsAnswer) {
        this.CheckItemsAnswer = CheckItemsAnswer;
    }

    public String getProductFoodCount() {
        return ProductFoodCount;
    }

    public void setProductFoodCount(String ProductFoodCount) {
        this.ProductFoodCount = ProductFoodCount;
    }

    public String getProductFoodName() {
        return ProductFoodName;
    }

    public void setProductFoodName(String ProductFoodName) {
        this.ProductFoodName = ProductFoodName;
    }

    public String getFoodCheckDate() {
        return FoodCheckDate;
    }

    public void setFoodCheckDate(String FoodCheckDate) {
        this.FoodCheckDate = FoodCheckDate;
    }

    public String getOriginalCount() {
        return OriginalCount;
    }

    public void setOriginalCount(String OriginalCount) {
        this.OriginalCount = OriginalCount;
    }

    public String getOriginalName() {
        return OriginalName;
    }

    public void setOriginalName(String OriginalName) {
        this.OriginalName = OriginalName;
    }

    public String getOtherQuestion() {
        return OtherQuestion;
    }

    public void setOtherQuestion(String OtherQuestion) {
        this.OtherQuestion = OtherQuestion;
    }

    public String getOpinion() {
        return Opinion;
    }

    public void setOpinion(String Opinion) {
        this.Opinion = Opinion;
    }

    public String getSignPhotoPath() {
        return SignPhotoPath;
    }

    public void setSignPhotoPath(String SignPhotoPath) {
        this.SignPhotoPath = SignPhotoPath;
    }
}
