/*
 * Holds one exam paper as plain data: its name and total score, and for each of the three question
 * kinds (single choice, multiple choice, judgement) a count, a total score and the list of
 * ExamTopicModel questions. Every field has a matching getter and setter that read or store it
 * directly, with no checks or conversion.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTopicModel;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance also writes the three topic lists.
 * That works only if every ExamTopicModel in them is serializable too.
 */
public class ExamPagerViewModel implements Serializable {

    /**
     * SingleCount        单选数量
     * SingleTotalScore   单选总分
     * MultipleCount      多选数量
     * MultipleTotalScore 多选总分
     * JudgementCount     判断数量
     * JudgementTotalScore判断总分
     * Single             单选题目详情
     * Multiple           多选题目详情
     * Judgement          判断题目详情
     */

    private String ExaminationName;
    /**
     * Scores and counts are kept as String, so a caller that adds or compares them must parse them
     * first and handle text that is not a number.
     */
    private String ExaminationScore;
    private String SingleCount;
    private String MultipleCount;
    private String JudgementCount;
    private String SingleTotalScore;
    private String MultipleTotalScore;
    private String JudgementTotalScore;
    /**
     * The question lists stay null until set; nothing here creates empty lists.
     */
    private List<ExamTopicModel> Single;
    private List<ExamTopicModel> Multiple;
    private List<ExamTopicModel> Judgement;

    public String getExaminationName() {
        return ExaminationName;
    }

    public void setExaminationName(String examinationName) {
        ExaminationName = examinationName;
    }

    public String getExaminationScore() {
        return ExaminationScore;
    }

    public void setExaminationScore(String examinationScore) {
        ExaminationScore = examinationScore;
    }

    public String getSingleCount() {
        return SingleCount;
    }

    public void setSingleCount(String singleCount) {
        SingleCount = singleCount;
    }

    public String getMultipleCount() {
        return MultipleCount;
    }

    public void setMultipleCount(String multipleCount) {
        MultipleCount = multipleCount;
    }

    public String getJudgementCount() {
        return JudgementCount;
    }

    public void setJudgementCount(String judgementCount) {
        JudgementCount = judgementCount;
    }

    public String getSingleTotalScore() {
        return SingleTotalScore;
    }

    public void setSingleTotalScore(String singleTotalScore) {
        SingleTotalScore = singleTotalScore;
    }

    public String getMultipleTotalScore() {
        return MultipleTotalScore;
    }

    public void setMultipleTotalScore(String multipleTotalScore) {
        MultipleTotalScore = multipleTotalScore;
    }

    public String getJudgementTotalScore() {
        return JudgementTotalScore;
    }

    public void setJudgementTotalScore(String judgementTotalScore) {
        JudgementTotalScore = judgementTotalScore;
    }

    public List<ExamTopicModel> getSingle() {
        return Single;
    }

    /**
     * Stores the given list reference, so edits made through that list later also change this
     * paper.
     */
    public void setSingle(List<ExamTopicModel> single) {
        Single = single;
    }

    public List<ExamTopicModel> getMultiple() {
        return Multiple;
    }

    public void setMultiple(List<ExamTopicModel> multiple) {
        Multiple = multiple;
    }

    public List<ExamTopicModel> getJudgement() {
        return Judgement;
    }

    public void setJudgement(List<ExamTopicModel> judgement) {
        Judgement = judgement;
    }

}
