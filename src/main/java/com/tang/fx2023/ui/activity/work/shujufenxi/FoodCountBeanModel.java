/*
 * Response wrapper whose data is a list of FoodCountBean rows.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class FoodCountBeanModel extends BaseModel<List<FoodCountBean>> {
}
