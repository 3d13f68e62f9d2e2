package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * 成品库存列表Model类。
 *
 * @see BaseModel
 */
public class GetAppFinishedProductOutStockListModel extends BaseModel<List<GetAppFinishedProductOutStockList>> {

}
