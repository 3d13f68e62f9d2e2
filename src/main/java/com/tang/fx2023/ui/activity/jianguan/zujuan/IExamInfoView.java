/*
 * Callbacks for a screen that loads exam paper lists and exam details and saves an exam. Each load
 * has a setter and a finish signal, and saving reports either success or an error message.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface IExamInfoView extends BaseView {

    /**
     * 完成获取试卷列表信息
     */
    void finishExamPagerListLoad();

    /**
     * 设置试卷列表信息
     */
    void setExamPagerList(List<ExamPagerModel> list);

    /**
     * 完成获取考试信息
     */
    void finishExamInfoLoad();

    /**
     * 设置考试信息
     */
    void setExamInfo(ExamModel examModel);

    /**
     * 新建或修改
     */
    void saveOrUpdate();

    /**
     * 新建或修改失败
     */
    void errorSaveOrUpdate(String error);
}
