/*
 * Callbacks for an exam list screen. It receives the ExamModel list plus a finish signal. Each of
 * three actions (delete, initiate and recall) reports back through a success method or an error
 * method carrying the message.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface IExamListView extends BaseView {

    /**
     * 设置考试列表
     */
    void setInitiateExamTwoInfo(List<ExamModel> list);

    /**
     * 完成获取考试列表
     */
    void finishInitiateExamTwoInfoLoad();

    /**
     * 删除确认
     */
    void deleteConfirm();

    /**
     * 删除确认失败
     */
    void errorDeleteConfirm(String error);

    /**
     * 发起确认
     */
    void trainingConfirm();

    /**
     * 发起确认失败
     */
    void errorTrainingConfirm(String error);

    /**
     * 撤回确认
     */
    void recallConfirm();

    /**
     * 撤回确认失败
     */
    void errorrRecallConfirm(String error);
}
