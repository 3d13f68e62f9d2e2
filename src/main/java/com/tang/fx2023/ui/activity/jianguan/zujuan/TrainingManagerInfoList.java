/*
 * Typed BaseModel whose data payload is a list of TrainingManagerInfoModel records.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class TrainingManagerInfoList extends BaseModel<List<TrainingManagerInfoModel>> {

}
