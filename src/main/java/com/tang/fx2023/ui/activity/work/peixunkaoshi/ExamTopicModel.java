package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;
import java.util.List;

/**
 * One exam question for review, holding the type code as a string, the correct answer, the user's
 * answer, the rate strings and the options; ExamRecordTopicViewActivity uses every field except id
 * and RightRate.
 */
public class ExamTopicModel implements Serializable {

    public String id, title;
    public String questionChoiceType;//题目类型 1-单选 2-多选 3-判断
    public String answer;//答案
    public String RightRate;//正确率
    public String examAnswer;//用户答案
    public String examAnswerRightPercent;//正确率
    public List<ExamTopicAnswerModel> questionDetailList;
}
