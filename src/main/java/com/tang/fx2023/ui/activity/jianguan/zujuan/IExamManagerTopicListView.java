/*
 * Callbacks for choosing questions from two independent ExamTopicModel lists, all questions and
 * the user's own. Each list is delivered by its setter and closed by its own finish signal.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTopicModel;

import java.util.List;

public interface IExamManagerTopicListView extends BaseView {

    /**
     * 设置试题列表
     */
    void setTopicList(List<ExamTopicModel> list);

    /**
     * 加载完成
     */
    void finishTopicListLoad();

    /**
     * 设置我的试题列表
     */
    void setMineTopicList(List<ExamTopicModel> list);

    /**
     * 加载完成
     */
    void finishMineTopicListLoad();
}
