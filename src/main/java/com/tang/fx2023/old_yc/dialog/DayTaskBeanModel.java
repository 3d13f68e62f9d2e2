/*
 * Fixes BaseModel's type parameter to List<DayTaskBean>, giving a concrete class for that shape.
 */
package com.tang.fx2023.old_yc.dialog;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class DayTaskBeanModel extends BaseModel<List<DayTaskBean>> {
}
