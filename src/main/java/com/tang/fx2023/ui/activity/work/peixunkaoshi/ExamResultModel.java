/*
 * Serializable holder for one exam result: summary values as strings plus the questions split into
 * single-choice, multiple-choice and judge lists. The three nested question beans have identical
 * fields, and each has its own option class, so a list of one type cannot be assigned to another.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;
import java.util.List;

//考试结果
public class ExamResultModel implements Serializable {

    /**
     * Score, percent and totals are kept as strings, so nothing here parses or checks them as
     * numbers.
     */
    public String score, questionNum, percent, examPaperName,
            passScore, totalScore, finishTime;
    public boolean isPass;
    public List<SingleQuestionListBean> singleQuestionList;
    public List<MultipleQuestionListBean> multipleQuestionList;
    public List<JudgeQuestionListBean> judgeQuestionList;

    /**
     * Here questionChoiceType is an int, whereas ExamTopicModel holds the same code as a string.
     */
    public static class SingleQuestionListBean implements Serializable {
        public int aiExamId;
        public int questionBankId;
        public int score;
        public int questionChoiceType;
        public String title, answer, examAnswer, examAnswerRightPercent;
        public int trainRecordId;
        public List<QuestionDetailListBeanXX> questionDetailList;

        /**
         * One option of a single-choice question: its key, its text and a numeric id.
         */
        public static class QuestionDetailListBeanXX implements Serializable {
            public int id;
            public String questionOption, content;
        }
    }

    /**
     * Same shape as SingleQuestionListBean, for the multiple-choice list.
     */
    public static class MultipleQuestionListBean implements Serializable {

        public int aiExamId;
        public int questionBankId;
        public int score;
        public int questionChoiceType;
        public String title, answer, examAnswer, examAnswerRightPercent;
        public int trainRecordId;
        public List<QuestionDetailListBeanX> questionDetailList;

        public static class QuestionDetailListBeanX implements Serializable {
            public int id;
            public String questionOption, content;
        }
    }

    /**
     * Same shape as SingleQuestionListBean, for the judge list.
     */
    public static class JudgeQuestionListBean implements Serializable {

        public int aiExamId;
        public int questionBankId;
        public int score;
        public int questionChoiceType;
        public String title, answer, examAnswer, examAnswerRightPercent;
        public int trainRecordId;
        public List<QuestionDetailListBean> questionDetailList;

        public static class QuestionDetailListBean implements Serializable {
            public int id;
            public String questionOption, content;
        }
    }
}
