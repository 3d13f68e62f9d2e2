/*
 * Serializable holder of exam details in which every field is a String, so nothing is parsed,
 * checked or converted here. Each getter returns its field as stored, null when never set, and
 * each setter assigns without validation.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import java.io.Serializable;

/**
 * Being Serializable lets an instance travel as an Intent extra, provided every field stays
 * serializable; all of them are Strings.
 */
public class ExamModel implements Serializable {

    private String ID;
    private String ExaminationName;
    /**
     * TrainingDateTime, TrainingDate and TrainingTime are stored separately, and nothing in this
     * class derives one from another or keeps them in step.
     */
    private String TrainingDateTime;
    private String QINum;
    private String State;
    private String PaperId;
    private String LearningDuration;
    private String TrainingDate;
    /**
     * StartTime, EndTime, ExamTime and HasExamTime are kept as raw text with no format or order
     * enforced between them.
     */
    private String StartTime;
    private String EndTime;
    private String Remarks;
    private String Num;
    /**
     * ExaminationScore and PassMark are text too, so any comparison between them must parse them
     * first.
     */
    private String ExaminationScore;
    private String ExamTime;
    private String PassMark;
    private String TrainingTime;
    private String HasExamTime;

    /**
     * DeptId and Ctext have their accessors declared ahead of the rest; they behave like every
     * other field.
     */
    private String DeptId;
    private String Ctext;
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

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getExaminationName() {
        return ExaminationName;
    }

    public void setExaminationName(String ExaminationName) {
        this.ExaminationName = ExaminationName;
    }

    public String getTrainingDateTime() {
        return TrainingDateTime;
    }

    public void setTrainingDateTime(String TrainingDateTime) {
        this.TrainingDateTime = TrainingDateTime;
    }

    public String getQINum() {
        return QINum;
    }

    public void setQINum(String QINum) {
        this.QINum = QINum;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getPaperId() {
        return PaperId;
    }

    public void setPaperId(String PaperId) {
        this.PaperId = PaperId;
    }

    public String getLearningDuration() {
        return LearningDuration;
    }

    public void setLearningDuration(String LearningDuration) {
        this.LearningDuration = LearningDuration;
    }

    public String getTrainingDate() {
        return TrainingDate;
    }

    public void setTrainingDate(String TrainingDate) {
        this.TrainingDate = TrainingDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    public String getExaminationScore() {
        return ExaminationScore;
    }

    public void setExaminationScore(String ExaminationScore) {
        this.ExaminationScore = ExaminationScore;
    }

    public String getExamTime() {
        return ExamTime;
    }

    public void setExamTime(String ExamTime) {
        this.ExamTime = ExamTime;
    }


    public String getPassMark() {
        return PassMark;
    }

    public void setPassMark(String PassMark) {
        this.PassMark = PassMark;
    }

    public String getTrainingTime() {
        return TrainingTime;
    }

    /**
     * A few setters, like this one, assign to the field name without "this." because the parameter
     * starts lowercase; the effect is the same as the others.
     */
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
