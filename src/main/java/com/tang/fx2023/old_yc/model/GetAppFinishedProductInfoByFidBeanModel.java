package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * 根据FID获取成品出库信息List的Model类。
 *
 * @see BaseModel
 */
public class GetAppFinishedProductInfoByFidBeanModel extends BaseModel<List<GetAppFinishedProductInfoByFidBean>> {

}
