/*
 * Serializable description of one exam paper, with every value kept as a String and no parsing or
 * checks. ExamPagerAdapter reads only ExaminationName and DateMake, one per row; the other fields
 * are only stored and returned. Getters return null for fields never set, and setters assign what
 * they are given.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import java.io.Serializable;

public class ExamPagerModel implements Serializable {

    private String ID;
    private String ExaminationName;
    /**
     * Shown as each row's second text in ExamPagerAdapter, as stored, with no date formatting
     * applied.
     */
    private String DateMake;
    /**
     * TrainingObject and TrainingObjectName, like ExamResult and ExamResultName, are stored side
     * by side; nothing here keeps each pair in step.
     */
    private String TrainingObject;
    private String ExamResult;
    /**
     * The question-count fields and the score fields below are separate Strings; this class
     * computes no totals from them and does not check them against ExaminationScore.
     */
    private String SingleQuestion;
    private String MultipleQuestion;
    private String JudgementQuestion;
    private String SingleScore;
    private String MultipleScore;
    private String JudgementScore;
    private String ExamResultName;
    private String ExaminationScore;
    private String TrainingObjectName;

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

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String DateMake) {
        this.DateMake = DateMake;
    }

    public String getTrainingObject() {
        return TrainingObject;
    }

    public void setTrainingObject(String TrainingObject) {
        this.TrainingObject = TrainingObject;
    }

    public String getExamResult() {
        return ExamResult;
    }

    public void setExamResult(String ExamResult) {
        this.ExamResult = ExamResult;
    }

    public String getSingleQuestion() {
        return SingleQuestion;
    }

    public void setSingleQuestion(String SingleQuestion) {
        this.SingleQuestion = SingleQuestion;
    }

    public String getMultipleQuestion() {
        return MultipleQuestion;
    }

    public void setMultipleQuestion(String MultipleQuestion) {
        this.MultipleQuestion = MultipleQuestion;
    }

    public String getJudgementQuestion() {
        return JudgementQuestion;
    }

    public void setJudgementQuestion(String JudgementQuestion) {
        this.JudgementQuestion = JudgementQuestion;
    }

    public String getSingleScore() {
        return SingleScore;
    }

    public void setSingleScore(String SingleScore) {
        this.SingleScore = SingleScore;
    }

    public String getMultipleScore() {
        return MultipleScore;
    }

    public void setMultipleScore(String MultipleScore) {
        this.MultipleScore = MultipleScore;
    }

    public String getJudgementScore() {
        return JudgementScore;
    }

    public void setJudgementScore(String JudgementScore) {
        this.JudgementScore = JudgementScore;
    }

    public String getExamResultName() {
        return ExamResultName;
    }

    public void setExamResultName(String ExamResultName) {
        this.ExamResultName = ExamResultName;
    }

    public String getExaminationScore() {
        return ExaminationScore;
    }

    public void setExaminationScore(String ExaminationScore) {
        this.ExaminationScore = ExaminationScore;
    }

    public String getTrainingObjectName() {
        return TrainingObjectName;
    }

    public void setTrainingObjectName(String TrainingObjectName) {
        this.TrainingObjectName = TrainingObjectName;
    }

}
