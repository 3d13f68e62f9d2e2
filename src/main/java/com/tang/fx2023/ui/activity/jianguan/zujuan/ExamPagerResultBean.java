/*
 * Response wrapper whose BaseModel payload is one ExamPagerModel.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;

public class ExamPagerResultBean extends BaseModel<ExamPagerModel> {
}
