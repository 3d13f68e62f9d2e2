/*
 * Holds one exam record as nineteen String fields behind getter and setter pairs that only read or
 * assign the field, without parsing or validation. Scores, pass marks, durations, counts and times
 * all stay text, so any numeric comparison must parse them first and cope with null or non-numeric
 * values. The class implements Serializable with no declared serialVersionUID, so its derived
 * identifier changes whenever the field set changes.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;

/**
 * Description:     考试记录
 */
public class ExamModel implements Serializable {

    /**
     * Most setters rely on the field being capitalised and the parameter lower case, so a bare
     * assignment reaches the field. Only ID and QINum, whose parameters share the field's exact
     * name, need this.
     */
    private String DeptId;
    private String Ctext;
    private String ID;
    private String ExaminationName;
    /**
     * TrainingDate, TrainingTime and TrainingDateTime are stored independently; setting one does
     * not update the others.
     */
    private String TrainingDateTime;
    private String QINum;
    private String State;
    private String PaperId;
    private String LearningDuration;
    private String TrainingDate;
    private String StartTime;
    private String EndTime;
    private String Remarks;
    private String Num;
    /**
     * ExaminationScore and PassMark are separate strings; nothing in this class compares them or
     * derives a pass result.
     */
    private String ExaminationScore;
    private String ExamTime;
    private String PassMark;
    private String TrainingTime;
    private String HasExamTime;

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter shadows the field here, so dropping this. would assign ID to itself and leave
     * the field unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getExaminationName() {
        return ExaminationName;
    }

    public void setExaminationName(String examinationName) {
        ExaminationName = examinationName;
    }

    public String getTrainingDateTime() {
        return TrainingDateTime;
    }

    public void setTrainingDateTime(String trainingDateTime) {
        TrainingDateTime = trainingDateTime;
    }

    public String getQINum() {
        return QINum;
    }

    /**
     * Same shadowing as setID: the this. qualifier is what makes the value reach the field.
     */
    public void setQINum(String QINum) {
        this.QINum = QINum;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getPaperId() {
        return PaperId;
    }

    public void setPaperId(String paperId) {
        PaperId = paperId;
    }

    public String getLearningDuration() {
        return LearningDuration;
    }

    public void setLearningDuration(String learningDuration) {
        LearningDuration = learningDuration;
    }

    public String getTrainingDate() {
        return TrainingDate;
    }

    public void setTrainingDate(String trainingDate) {
        TrainingDate = trainingDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getExaminationScore() {
        return ExaminationScore;
    }

    public void setExaminationScore(String examinationScore) {
        ExaminationScore = examinationScore;
    }

    public String getExamTime() {
        return ExamTime;
    }

    public void setExamTime(String examTime) {
        ExamTime = examTime;
    }

    public String getPassMark() {
        return PassMark;
    }

    public void setPassMark(String passMark) {
        PassMark = passMark;
    }

    public String getTrainingTime() {
        return TrainingTime;
    }

    public void setTrainingTime(String trainingTime) {
        TrainingTime = trainingTime;
    }

    public String getHasExamTime() {
        return HasExamTime;
    }

    public void setHasExamTime(String hasExamTime) {
        HasExamTime = hasExamTime;
    }
}
