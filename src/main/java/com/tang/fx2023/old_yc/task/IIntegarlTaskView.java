/*
 * Callbacks that IntegralTaskPresenter uses to report results to its screen: sign-in success or
 * failure, the message after handReceiveIntegral succeeds, and the sign info, DayTaskBean task,
 * pending item and shop work lists it fetched.
 */
package com.tang.fx2023.old_yc.task;

import com.tang.fx2023.model.user.ShopWorkNumberEntity;
import com.tang.fx2023.model.user.SignInfoBean;
import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.dialog.DayTaskBean;

import java.util.List;

public interface IIntegarlTaskView extends BaseView{
    void signSuccess(String msg);
    void signFail(String msg);

    void handReceiveIntegralSuccess(String msg);
    void setSignInfo(List<SignInfoBean> list);
    void setIntegralTaskList(List<DayTaskBean> list);
    void daiBanList(List<DaiBanBean> list);

    void shopWorkList(List<ShopWorkNumberEntity> list);
}
