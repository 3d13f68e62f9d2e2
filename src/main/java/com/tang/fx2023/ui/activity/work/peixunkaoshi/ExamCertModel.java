/*
 * Holds one exam certificate record as fourteen String fields. Each field has a plain getter and
 * setter with no checks, conversion or defaults, so every value, including dates, counts and photo
 * paths, stays text and reads back as null until set. It implements Serializable without declaring
 * a serialVersionUID, so the runtime derives one from the class shape, and adding, removing or
 * retyping a field changes it.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;

/**
 * Description:    考试证书实体类
 */
public class ExamCertModel implements Serializable {

    /**
     * Fields start with a capital letter while setter parameters start lower case, which is why
     * each setter can assign without this. Giving a parameter the field's exact name would make
     * the assignment set the parameter to itself.
     */
    private String UserName;
    private String Cards;
    private String Sex;
    private String Tele;
    private String Ctext;
    private String CertificateNo;
    private String ExamDate;
    private String ExamSortName;
    /**
     * Photo paths are stored as given; nothing here resolves or loads them.
     */
    private String CommonSealPhotoPath;
    private String Num;
    private String DeptId;
    private String HaveStudyTime;
    private String HeadPhotoPath;
    private String UnName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCards() {
        return Cards;
    }

    public void setCards(String cards) {
        Cards = cards;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getTele() {
        return Tele;
    }

    public void setTele(String tele) {
        Tele = tele;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        CertificateNo = certificateNo;
    }

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }

    public String getExamSortName() {
        return ExamSortName;
    }

    public void setExamSortName(String examSortName) {
        ExamSortName = examSortName;
    }

    public String getCommonSealPhotoPath() {
        return CommonSealPhotoPath;
    }

    public void setCommonSealPhotoPath(String commonSealPhotoPath) {
        CommonSealPhotoPath = commonSealPhotoPath;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getHaveStudyTime() {
        return HaveStudyTime;
    }

    public void setHaveStudyTime(String haveStudyTime) {
        HaveStudyTime = haveStudyTime;
    }

    public String getHeadPhotoPath() {
        return HeadPhotoPath;
    }

    public void setHeadPhotoPath(String headPhotoPath) {
        HeadPhotoPath = headPhotoPath;
    }

    public String getUnName() {
        return UnName;
    }

    public void setUnName(String unName) {
        UnName = unName;
    }
}
