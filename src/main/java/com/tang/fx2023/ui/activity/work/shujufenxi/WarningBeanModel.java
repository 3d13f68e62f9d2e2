/*
 * Response wrapper whose payload is a list of warning beans.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class WarningBeanModel extends BaseModel<List<WarningBean>> {
}
