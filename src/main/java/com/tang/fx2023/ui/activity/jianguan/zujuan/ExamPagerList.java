/*
 * Response wrapper whose BaseModel payload is a list of ExamPagerModel.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class ExamPagerList extends BaseModel<List<ExamPagerModel>> {
}
