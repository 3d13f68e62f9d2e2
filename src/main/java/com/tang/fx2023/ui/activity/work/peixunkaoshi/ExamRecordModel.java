/*
 * Holds one exam record as plain text fields plus a list of certificate entries, exposed only
 * through getters and setters with no checks or conversion. Because every value, including scores
 * and times, is stored as a String, any arithmetic or date handling has to parse these values
 * first. Java serialization of an instance also needs the list and its ExamCertModel elements to
 * be serializable.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;
import java.util.List;

public class ExamRecordModel implements Serializable {
    private String ExaminationName;
    private String ExamDate;
    private String TestScores;
    private String Result;
    private String EndTime;
    private String HaveExamTime;
    private String PassMark;
    /**
     * Scores and the pass mark are text, so a comparison like "85" against "60" must parse both
     * values before it means anything numerically.
     */
    private String ExaminationScore;
    private String ID;
    private String ExamTime;
    /**
     * Stays null until setCertInfo is called.
     */
    private List<ExamCertModel> CertInfo;

    public String getExaminationName() {
        return ExaminationName;
    }

    public void setExaminationName(String examinationName) {
        ExaminationName = examinationName;
    }

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }

    public String getTestScores() {
        return TestScores;
    }

    public void setTestScores(String testScores) {
        TestScores = testScores;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getHaveExamTime() {
        return HaveExamTime;
    }

    public void setHaveExamTime(String haveExamTime) {
        HaveExamTime = haveExamTime;
    }

    public String getPassMark() {
        return PassMark;
    }

    public void setPassMark(String passMark) {
        PassMark = passMark;
    }

    public String getExaminationScore() {
        return ExaminationScore;
    }

    public void setExaminationScore(String examinationScore) {
        ExaminationScore = examinationScore;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getExamTime() {
        return ExamTime;
    }

    public void setExamTime(String examTime) {
        ExamTime = examTime;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this record's list.
     */
    public List<ExamCertModel> getCertInfo() {
        return CertInfo;
    }

    public void setCertInfo(List<ExamCertModel> certInfo) {
        CertInfo = certInfo;
    }
}
