/*
 * Mutable record of one table entry together with a nested list of NetCheckListBean;
 * FirstTableBeanModel wraps a list of these. Unlike BusinessBean it is not Serializable, so it
 * cannot be passed as a Serializable intent extra. Every field is a String except NetCheckList.
 * Each field has a plain getter and setter with no validation or copying, and fields declared
 * between the accessors have no effect on behaviour.
 */
package com.tang.fx2023.ui.activity.siyuan;

import java.util.List;

public class FirstTableBean {

    /**
     * All string fields start null; counts such as PPCount, HealthCredCount and OriginalCount are
     * text, so numeric use needs parsing.
     */
    private String Tel;

    public String getFEntry() {
        return FEntry;
    }

    public void setFEntry(String FEntry) {
        this.FEntry = FEntry;
    }

    /**
     * FEntry is only stored and returned here; no logic in this class reads it.
     */
    private String FEntry;
    private String PPCount;

    public String getPPCount() {
        return PPCount;
    }

    public void setPPCount(String PPCount) {
        this.PPCount = PPCount;
    }

    public String getHealthCredCount() {
        return HealthCredCount;
    }

    public void setHealthCredCount(String healthCredCount) {
        HealthCredCount = healthCredCount;
    }

    private String HealthCredCount;

    public String getUattribute() {
        return Uattribute;
    }

    public void setUattribute(String uattribute) {
        Uattribute = uattribute;
    }

    private String Uattribute;//摊位属性

    public String getLegalDocumentsNum() {
        return LegalDocumentsNum;
    }

    public void setLegalDocumentsNum(String legalDocumentsNum) {
        LegalDocumentsNum = legalDocumentsNum;
    }

    private String LegalDocumentsNum;//证件号码

    /**
     * Returns the stored list itself, so changes made by the caller alter this bean; it is null
     * until setNetCheckList is called.
     */
    public List<NetCheckListBean> getNetCheckList() {
        return NetCheckList;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setNetCheckList(List<NetCheckListBean> netCheckList) {
        NetCheckList = netCheckList;
    }

    private List<NetCheckListBean> NetCheckList;

    public String getProcurementSource() {
        return ProcurementSource;
    }

    public void setProcurementSource(String procurementSource) {
        ProcurementSource = procurementSource;
    }

    public String getPeddlerAddress() {
        return PeddlerAddress;
    }

    public void setPeddlerAddress(String peddlerAddress) {
        PeddlerAddress = peddlerAddress;
    }

    public String getPeddlerId() {
        return PeddlerId;
    }

    public void setPeddlerId(String peddlerId) {
        PeddlerId = peddlerId;
    }

    public String getPeddlerName() {
        return PeddlerName;
    }

    public void setPeddlerName(String peddlerName) {
        PeddlerName = peddlerName;
    }

    public String getPeddlerTel() {
        return PeddlerTel;
    }

    public void setPeddlerTel(String peddlerTel) {
        PeddlerTel = peddlerTel;
    }

    /**
     * ProcurementSource and the four Peddler fields are independent strings; nothing here requires
     * them to be set together.
     */
    private String ProcurementSource;

    public String getLegalPerson() {
        return LegalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        LegalPerson = legalPerson;
    }

    private String UserName;
    private String LegalPerson;

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getAddr() {
        return Addr;
    }

    public void setAddr(String addr) {
        Addr = addr;
    }

    private String Addr;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * HeadPhotoPath, ContentPhotoPath, ContentVideoPath and SignPhotoPath are plain path strings,
     * with no loading or existence check here.
     */
    public String getHeadPhotoPath() {
        return HeadPhotoPath;
    }

    public void setHeadPhotoPath(String headPhotoPath) {
        HeadPhotoPath = headPhotoPath;
    }

    public String getInspectedCtext() {
        return InspectedCtext;
    }

    public void setInspectedCtext(String inspectedCtext) {
        InspectedCtext = inspectedCtext;
    }

    private String HeadPhotoPath;
    private String InspectedCtext;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * ID and ID1 are separate fields with separate accessors; nothing here keeps them equal.
     */
    private String ID;

    public String getCheckContent() {
        return CheckContent;
    }

    public void setCheckContent(String checkContent) {
        CheckContent = checkContent;
    }

    private String CheckContent;

    public String getContentPhotoPath() {
        return ContentPhotoPath;
    }

    public void setContentPhotoPath(String contentPhotoPath) {
        ContentPhotoPath = contentPhotoPath;
    }

    public String getContentVideoPath() {
        return ContentVideoPath;
    }

    public void setContentVideoPath(String contentVideoPath) {
        ContentVideoPath = contentVideoPath;
    }

    public String getUploadSite() {
        return UploadSite;
    }

    public void setUploadSite(String uploadSite) {
        UploadSite = uploadSite;
    }

    /**
     * InspectTime and PermitDate are strings, so any date arithmetic needs parsing with a known
     * format.
     */
    public String getInspectTime() {
        return InspectTime;
    }

    public void setInspectTime(String inspectTime) {
        InspectTime = inspectTime;
    }

    private String InspectTime;
    private String ContentPhotoPath;
    private String ContentVideoPath;
    private String UploadSite;

    public String getID1() {
        return ID1;
    }

    public void setID1(String ID1) {
        this.ID1 = ID1;
    }

    private String ID1;

    public String getPermitDate() {
        return PermitDate;
    }

    public void setPermitDate(String permitDate) {
        PermitDate = permitDate;
    }

    public String getPermitNo() {
        return PermitNo;
    }

    public void setPermitNo(String permitNo) {
        PermitNo = permitNo;
    }

    public String getPermitType() {
        return PermitType;
    }

    public void setPermitType(String permitType) {
        PermitType = permitType;
    }

    public String getCheckItemsAnswer() {
        return CheckItemsAnswer;
    }

    public void setCheckItemsAnswer(String checkItemsAnswer) {
        CheckItemsAnswer = checkItemsAnswer;
    }

    public String getOriginalCount() {
        return OriginalCount;
    }

    public void setOriginalCount(String originalCount) {
        OriginalCount = originalCount;
    }

    public String getOtherQuestion() {
        return OtherQuestion;
    }

    public void setOtherQuestion(String otherQuestion) {
        OtherQuestion = otherQuestion;
    }

    public String getOpinion() {
        return Opinion;
    }

    public void setOpinion(String opinion) {
        Opinion = opinion;
    }

    public String getSignPhotoPath() {
        return SignPhotoPath;
    }

    public void setSignPhotoPath(String signPhotoPath) {
        SignPhotoPath = signPhotoPath;
    }

    public String getCheckGrade() {
        return CheckGrade;
    }

    public void setCheckGrade(String checkGrade) {
        CheckGrade = checkGrade;
    }

    /**
     * These accessor names differ from the field: getIdCard and setIdCard read and write CardNo,
     * which has no accessors under its own name.
     */
    public String getIdCard() {
        return CardNo;
    }

    public void setIdCard(String idCard) {
        CardNo = idCard;
    }

    private String PermitDate;
    private String PermitNo;
    private String PermitType;
    /**
     * CheckItemsAnswer holds its answers in one string; how they are separated is not defined
     * here.
     */
    private String CheckItemsAnswer;
    private String OriginalCount;
    private String OtherQuestion;
    private String Opinion;
    /**
     * CheckGrade is stored as text, so any numeric comparison of grades needs parsing first.
     */
    private String CheckGrade;
    private String NonStandard;
    private String CardNo;
    private String PeddlerId;
    private String PeddlerName;
    private String PeddlerTel;
    private String PeddlerAddress;

    public String getNonStandard() {
        return NonStandard;
    }

    public void setNonStandard(String nonStandard) {
        NonStandard = nonStandard;
    }

    /**
     * The class has only the implicit no-argument constructor, so a new instance starts with every
     * field null until its setters are called.
     */
    private String SignPhotoPath;

}
