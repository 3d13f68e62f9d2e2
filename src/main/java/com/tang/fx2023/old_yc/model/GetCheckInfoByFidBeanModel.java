/*
 * Binds BaseModel to a list of GetCheckInfoByFidBean entries and adds no members.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetCheckInfoByFidBeanModel extends BaseModel<List<GetCheckInfoByFidBean>> {
}
