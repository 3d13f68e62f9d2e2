/*
 * Callbacks for an exam paper list screen: the ExamPagerModel list with a finish signal, and an
 * examination permission check answered by either canExaminationPower or errorExaminationPower
 * with a message.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface IExamManagerPagerListView extends BaseView {

    /**
     * 设置试卷列表
     */
    void setExamPagerList(List<ExamPagerModel> list);

    /**
     * 试卷列表加载完成
     */
    void finishExamPagerListLoad();

    /**
     * 是否可以考试
     */
    void canExaminationPower();

    /**
     * 是否可以考试
     */
    void errorExaminationPower(String error);
}
