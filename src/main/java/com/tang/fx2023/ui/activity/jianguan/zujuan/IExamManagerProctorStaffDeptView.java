/*
 * Callbacks for listing the staff of a proctor department: the ExamDeptStaffModel list, followed
 * by a finish signal.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface IExamManagerProctorStaffDeptView extends BaseView {

    /**
     * 设置监考_部门_人员
     */
    void setExamDeptStaffList(List<ExamDeptStaffModel> list);

    /**
     * 加载完成
     */
    void finishExamDeptStaffListLoad();
}
