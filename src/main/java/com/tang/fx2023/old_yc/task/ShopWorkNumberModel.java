/*
 * Typed response wrapper whose data is a list of ShopWorkNumberEntity.
 */
package com.tang.fx2023.old_yc.task;

import com.tang.fx2023.model.user.ShopWorkNumberEntity;
import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class ShopWorkNumberModel extends BaseModel<List<ShopWorkNumberEntity>> {


}
