/*
 * Binds BaseModel's payload type to a list of ThirdTableBean rows and adds no members.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class ThirdTableBeanModel extends BaseModel<List<ThirdTableBean>> {
}
