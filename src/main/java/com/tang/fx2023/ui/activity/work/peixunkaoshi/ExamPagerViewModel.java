/*
 * Carries the result of one exam paper as public fields: score and pass data as Strings, per-type
 * correct and wrong statistics, and the question lists split into single choice, multiple choice
 * and judge. It also holds the passing user's certificate info, reusing the bean from
 * ExamTotalStatisticsModel.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;
import java.util.List;

public class ExamPagerViewModel implements Serializable {

    public String percent;
    public String score;
    public String totalScore;
    public boolean isPass;
    public String passScore;
    public String questionNum;
    public String examPaperName;

    /**
     * singleStatisticsData : 单选统计正确/错误,
     * multipleStatisticsData : 多选统计正确/错误,
     * judgeStatisticsData : 判断统计正确/错误,
     */
    public String singleStatisticsData;
    public String multipleStatisticsData;
    public String judgeStatisticsData;

    public String finishTime;
    public List<ExamTopicModel> singleQuestionList;
    public List<ExamTopicModel> multipleQuestionList;
    public List<ExamTopicModel> judgeQuestionList;


    public ExamTotalStatisticsModel.ExamRecordVoListBean.ExamPassUserInfoVoBean examPassUserInfoVo;

}
