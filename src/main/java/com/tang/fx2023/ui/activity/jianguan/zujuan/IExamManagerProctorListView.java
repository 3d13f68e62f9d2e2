/*
 * Callbacks for a proctoring exam list plus two BureauModel department filters, each with a setter
 * and a finish signal.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.BureauModel;

import java.util.List;

public interface IExamManagerProctorListView extends BaseView {

    /**
     * Receives the ExamModel entries; finishExamProctorListLoad signals the end of that load.
     */
    void setExamProctorList(List<ExamModel> list);

    /**
     * 加载完成
     */
    void finishExamProctorListLoad();

    /**
     * 加载完成
     */
    void finishBureauListLoad();

    /**
     * 加载完成
     */
    void finishBureauSecListLoad();

    /**
     * 设置监考部门
     */
    void setBureauList(List<BureauModel> list);

    /**
     * 设置监考部门
     */
    void setBureauSecList(List<BureauModel> list);
}
