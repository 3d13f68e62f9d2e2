package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * BaseModel specialised to carry a list of ExamTypeModel.
 */
public class ExamTypeList extends BaseModel<List<ExamTypeModel>> {

}
