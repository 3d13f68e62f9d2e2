package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * 烹饪列表Model类。
 *
 * @see BaseModel
 */
public class CookingFoodList extends BaseModel<List<CookingFoodModel>> {

}
