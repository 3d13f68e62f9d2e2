/*
 * Parameterizes BaseModel with a list of PartnerTypeModel entries, adding no members.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class PartnerTypeList extends BaseModel<List<PartnerTypeModel>> {
}
