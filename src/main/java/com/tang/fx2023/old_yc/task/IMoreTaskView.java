/*
 * Callbacks for a screen that shows a list of DayTaskBean tasks and is told when
 * handReceiveIntegral succeeds.
 */
package com.tang.fx2023.old_yc.task;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.dialog.DayTaskBean;

import java.util.List;

public interface IMoreTaskView extends BaseView {
    void handReceiveIntegralSuccess(String msg);
    void setIntegralTaskList(List<DayTaskBean> list);
}
