package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingRangeModel;

import java.util.List;

/**
 * BaseModel specialised to carry the tree of training ranges (limits).
 */
public class TrainingRangeModelList extends BaseModel<List<TrainingRangeModel>> {

}
