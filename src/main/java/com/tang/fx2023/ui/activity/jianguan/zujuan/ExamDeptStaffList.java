/*
 * Wraps a list of ExamDeptStaffModel rows as a BaseModel response payload.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class ExamDeptStaffList extends BaseModel<List<ExamDeptStaffModel>> {
}
