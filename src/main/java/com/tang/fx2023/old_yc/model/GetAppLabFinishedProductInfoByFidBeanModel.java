/*
 * Binds BaseModel to a list of GetAppLabFinishedProductInfoByFidBean records and adds no fields or
 * methods.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetAppLabFinishedProductInfoByFidBeanModel extends BaseModel<List<GetAppLabFinishedProductInfoByFidBean>> {
}
