/*
 * Binds BaseModel's generic payload to a list of TrainingManagerModel, giving such responses one
 * concrete type.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingManagerModel;

import java.util.List;

public class TrainingManagerList extends BaseModel<List<TrainingManagerModel>> {
}
