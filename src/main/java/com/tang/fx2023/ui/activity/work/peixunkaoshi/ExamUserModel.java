/*
 * Carries the exam and user record loaded for confirmation; every value, including durations and
 * scores, is a String.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;

public class ExamUserModel implements Serializable {
    public String id, examPaperName;
    public String userName, deptName, cards, headPhotoPath;
    public String startTime, endTime, examDuration, passScore, remainDuration, remark;
    public String aiExamId,examDate;
    public String state,status;
}
