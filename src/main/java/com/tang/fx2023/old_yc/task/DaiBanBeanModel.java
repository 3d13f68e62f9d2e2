/*
 * Response wrapper whose data is a list of DaiBanBean, as read by
 * IntegralTaskPresenter.daiBanList.
 */
package com.tang.fx2023.old_yc.task;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class DaiBanBeanModel extends BaseModel<List<DaiBanBean>>{
}
