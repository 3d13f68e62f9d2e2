/*
 * Serializable holder for a user's overall exam statistics: summary figures such as duration, exam
 * count and pass count, all stored as strings, plus a list of per-exam records. Each record
 * carries its score, times and pass result, and a nested bean with user and certificate details.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;
import java.util.List;

//考试统计
public class ExamTotalStatisticsModel implements Serializable {

    public String learnDuration, durationPercent, examNum,
            accuracy, passNum, answerNum;
    public List<ExamRecordVoListBean> examRecordVoList;

    public static class ExamRecordVoListBean implements Serializable {

        public String deptId, certificateNo, score, questionNum,
                examPaperName, totalScore, examResult,
                passScore, examDuration, id, examTime, finishTime;
        /**
         * isPass is a boolean, kept next to the string examResult; nothing here keeps the two
         * consistent.
         */
        public boolean isPass;
        public ExamPassUserInfoVoBean examPassUserInfoVo;

        /**
         * Holds user, department and certificate strings belonging to one exam record.
         */
        public static class ExamPassUserInfoVoBean implements Serializable {

            public String deptName, certificateNo, certificateDate, userName,
                    commonSealPhotoPath, cards;
        }
    }
}
