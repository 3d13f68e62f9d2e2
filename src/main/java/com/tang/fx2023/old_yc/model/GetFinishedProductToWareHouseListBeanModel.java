/*
 * Binds BaseModel to a list of GetFinishedProductToWareHouseListBean rows and declares no members.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetFinishedProductToWareHouseListBeanModel extends BaseModel<List<GetFinishedProductToWareHouseListBean>> {
}
