package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * 获取成品出库单List的Model类。
 *
 * @see BaseModel
 */
public class GetAppFinishedProductExitInfoListBeanModel extends BaseModel<List<GetAppFinishedProductExitInfoListBean>> {

}
