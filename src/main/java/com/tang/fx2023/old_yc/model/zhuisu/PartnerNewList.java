/*
 * Parameterizes BaseModel with a list of PartnerNewModel entries, adding no members.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class PartnerNewList extends BaseModel<List<PartnerNewModel>> {
}
