/*
 * Holds one record as plain String properties plus a nested list of NetCheckListBean entries, each
 * reached through a getter and setter that store and return the value as given. No field is
 * parsed, checked or defaulted, so every property is null until it is set, including those whose
 * names end in Count; callers must convert them if they need numbers. The nested list has the same
 * element type that ReplyAdapter renders as reply rows.
 */
package com.tang.fx2023.ui.activity.siyuan;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled only through its setters.
 */
public class SecondTableBean {


    /**
     * Field names are kept as written, including the trailing 1 on several of them and the
     * spelling ShoppiongSort, and each getter and setter repeats that spelling; renaming one
     * changes the property name that any name-based mapping sees.
     */
    private String Uattribute;
    private String UserName;
    private String Tel1;
    private String Addr1;
    private String HealthCredCount1;
    private String LegalPerson1;
    private String PPCount1;
    private String LegalDocumentsNum;
    private String HeadPhotoPath;//头像路径
    private String ID1;
    private String FEntry;
    private String CheckContent;
    private String ContentPhotoPath;
    private String ContentVideoPath;
    private String UploadSite;
    private String InspectTime;
    private String InspectedCtext;
    /**
     * ID and ID1 are separate fields with separate accessors, and setting one never touches the
     * other.
     */
    private String ID;
    private String ShoppiongSort;
    private String PermitSort;
    private String PreFoodSortCount;
    private String BulkFoodSortCount;
    private String KHFSortCount;
    private String CheckItemsAnswer;
    private String TCCount;
    private String GMPCount;
    private String FodderCount;
    private String OtherQuestion;
    private String Opinion;
    private String SignPhotoPath;
    private String AllSortCount;
    private String AllProductCount;
    /**
     * Null until setNetCheckList is called, which is a different state from an empty list.
     */
    private List<NetCheckListBean> NetCheckList;//检查结果列表





    public String getLegalPerson1() {
        return LegalPerson1;
    }

    public void setLegalPerson1(String legalPerson1) {
        LegalPerson1 = legalPerson1;
    }

    public String getTel1() {
        return Tel1;
    }

    public void setTel1(String tel1) {
        Tel1 = tel1;
    }

    public String getAddr1() {
        return Addr1;
    }

    public void setAddr1(String addr1) {
        Addr1 = addr1;
    }

    public String getPPCount1() {
        return PPCount1;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to reach the field; without
     * it the parameter would be assigned to itself.
     */
    public void setPPCount1(String PPCount1) {
        this.PPCount1 = PPCount1;
    }

    public String getHealthCredCount1() {
        return HealthCredCount1;
    }

    public void setHealthCredCount1(String healthCredCount1) {
        HealthCredCount1 = healthCredCount1;
    }

    public String getUattribute() {
        return Uattribute;
    }

    public void setUattribute(String uattribute) {
        Uattribute = uattribute;
    }

    public String getLegalDocumentsNum() {
        return LegalDocumentsNum;
    }

    public void setLegalDocumentsNum(String legalDocumentsNum) {
        LegalDocumentsNum = legalDocumentsNum;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's list.
     */
    public List<NetCheckListBean> getNetCheckList() {
        return NetCheckList;
    }

    /**
     * Keeps the reference it is given, so later changes the caller makes to that list show up
     * through getNetCheckList.
     */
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

    public String getInspectedCtext() {
        return InspectedCtext;
    }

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

    public String getShoppiongSort() {
        return ShoppiongSort;
    }

    public void setShoppiongSort(String ShoppiongSort) {
        this.ShoppiongSort = ShoppiongSort;
    }

    public String getPermitSort() {
        return PermitSort;
    }

    public void setPermitSort(String PermitSort) {
        this.PermitSort = PermitSort;
    }

    public String getPreFoodSortCount() {
        return PreFoodSortCount;
    }

    public void setPreFoodSortCount(String PreFoodSortCount) {
        this.PreFoodSortCount = PreFoodSortCount;
    }

    public String getBulkFoodSortCount() {
        return BulkFoodSortCount;
    }

    public void setBulkFoodSortCount(String BulkFoodSortCount) {
        this.BulkFoodSortCount = BulkFoodSortCount;
    }

    public String getKHFSortCount() {
        return KHFSortCount;
    }

    public void setKHFSortCount(String KHFSortCount) {
        this.KHFSortCount = KHFSortCount;
    }

    public String getCheckItemsAnswer() {
        return CheckItemsAnswer;
    }

    public void setCheckItemsAnswer(String CheckItemsAnswer) {
        this.CheckItemsAnswer = CheckItemsAnswer;
    }

    public String getTCCount() {
        return TCCount;
    }

    public void setTCCount(String TCCount) {
        this.TCCount = TCCount;
    }

    public String getGMPCount() {
        return GMPCount;
    }

    public void setGMPCount(String GMPCount) {
        this.GMPCount = GMPCount;
    }

    public String getFodderCount() {
        return FodderCount;
    }

    public void setFodderCount(String FodderCount) {
        this.FodderCount = FodderCount;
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

    /**
     * This is the bean's own signature path, separate from the SignPhotoPath of each NetCheckList
     * entry that ReplyAdapter reads.
     */
    public String getSignPhotoPath() {
        return SignPhotoPath;
    }

    public void setSignPhotoPath(String SignPhotoPath) {
        this.SignPhotoPath = SignPhotoPath;
    }

    /**
     * AllSortCount and AllProductCount are stored as given and are not computed from the other
     * count fields.
     */
    public String getAllSortCount() {
        return AllSortCount;
    }

    public void setAllSortCount(String AllSortCount) {
        this.AllSortCount = AllSortCount;
    }

    public String getAllProductCount() {
        return AllProductCount;
    }

    public void setAllProductCount(String AllProductCount) {
        this.AllProductCount = AllProductCount;
    }

}
