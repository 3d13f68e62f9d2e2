/*
 * A BaseModel typed so its payload is a list of ShopDetailEntity records.
 */
package com.tang.fx2023.ui.activity.work.map;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.shop.bean.ShopDetailEntity;

import java.util.List;

public class DeptList extends BaseModel<List<ShopDetailEntity>> {
}
