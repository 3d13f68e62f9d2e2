/*
 * Binds BaseModel to a list of GetAppWarehouseDropDownList entries and adds no members.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetAppWarehouseDropDownListModel extends BaseModel<List<GetAppWarehouseDropDownList>> {
}
