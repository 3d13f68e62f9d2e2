/*
 * Binds BaseModel's payload type to a list of WarehouseInfoModel rows and adds nothing else.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class WarehouseInfoList extends BaseModel<List<WarehouseInfoModel>> {
}
