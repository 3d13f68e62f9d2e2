/*
 * Callbacks for viewing a paper's questions: one ExamPagerViewModel delivered through
 * setTopicList, followed by a finish signal.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;

public interface IExamManagerPagerTopicView extends BaseView {

    /**
     * 设置试题列表
     */
    void setTopicList(ExamPagerViewModel model);

    /**
     * 加载完成
     */
    void finishTopicListLoad();
}
