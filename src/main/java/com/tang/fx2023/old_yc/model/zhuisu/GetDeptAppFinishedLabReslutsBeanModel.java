/*
 * Parameterizes BaseModel with a single GetDeptAppFinishedLabReslutsBean rather than a list.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import com.tang.fx2023.old_yc.BaseModel;

public class GetDeptAppFinishedLabReslutsBeanModel extends BaseModel<GetDeptAppFinishedLabReslutsBean> {
}
