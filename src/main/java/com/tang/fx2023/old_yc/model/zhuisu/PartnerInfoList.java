/*
 * Parameterizes BaseModel with a list of PartnerInfoModel entries, adding no members.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class PartnerInfoList extends BaseModel<List<PartnerInfoModel>> {
}
