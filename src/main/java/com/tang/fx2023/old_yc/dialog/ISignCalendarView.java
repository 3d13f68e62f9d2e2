/*
 * View callbacks that report sign-in success or failure and integral receipt as message strings,
 * and that deliver the per-day DayTaskBean list.
 */
package com.tang.fx2023.old_yc.dialog;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface ISignCalendarView extends BaseView {

    void signSuccess(String msg);

    void signFail(String msg);

    void handReceiveIntegralSuccess(String msg);

    void setPerDayTaskList(List<DayTaskBean> dayTaskBeans);
}
