/*
 * Fixes BaseModel's type argument to a list of ProductOutStockListBean rows.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class ProductOutStockListBeanModel extends BaseModel<List<ProductOutStockListBean>> {
}
