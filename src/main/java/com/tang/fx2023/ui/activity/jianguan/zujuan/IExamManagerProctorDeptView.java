/*
 * Callbacks for picking proctor departments from three lists: two levels of BureauModel and one of
 * ExamDeptModel. Each list has its own setter and its own finish signal, so the lists can load
 * separately.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.BureauModel;

import java.util.List;

public interface IExamManagerProctorDeptView extends BaseView {

    /**
     * 加载完成
     */
    void finishBureauListLoad();

    /**
     * 加载完成
     */
    void finishBureauSecListLoad();

    /**
     * 加载完成
     */
    void finishExamDeptListLoad();

    /**
     * 设置监考部门
     */
    void setBureauList(List<BureauModel> list);

    /**
     * 设置监考部门
     */
    void setBureauSecList(List<BureauModel> list);

    /**
     * 设置监考部门
     */
    void setExamDeptList(List<ExamDeptModel> list);
}
