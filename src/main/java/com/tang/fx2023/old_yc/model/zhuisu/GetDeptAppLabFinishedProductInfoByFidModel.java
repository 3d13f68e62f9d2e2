/*
 * Parameterizes BaseModel with a list of GetDeptAppLabFinishedProductInfoByFid records.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetDeptAppLabFinishedProductInfoByFidModel extends BaseModel<List<GetDeptAppLabFinishedProductInfoByFid>> {
}
