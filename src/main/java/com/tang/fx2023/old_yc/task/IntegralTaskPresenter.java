/*
 * Fetches integral-task, sign-in, pending-item and shop-work data for the current user's
 * department and hands the results to an IIntegarlTaskView. Each public method makes one apiServer
 * call keyed by the deptId from the AppInfo singleton, handles the response in a BaseObserver tied
 * to the same view, and registers it with addDisposable. The calls are independent and can be made
 * in any order. Results reach the view only through its callbacks, and only
 * insertIntoAppIntegralTask passes its error message on.
 */
package com.tang.fx2023.old_yc.task;

import android.util.Log;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.dialog.DayTaskBeanModel;
import com.tang.fx2023.old_yc.tool.ListUtil;

public class IntegralTaskPresenter extends BasePresenter<IIntegarlTaskView> {
    /**
     * Kept here as well as handed to each BaseObserver; every success callback reports to this
     * reference.
     */
    private IIntegarlTaskView iView;

    public IntegralTaskPresenter(IIntegarlTaskView iView) {
        this.iView = iView;
    }

    /**
     * deptId is read from AppInfo's user info with no check, so that info must be loaded before
     * this or any method below is called.
     */
    public void getIntegralTaskList() {
        addDisposable(apiServer.getIntegralTaskList(AppInfo.getInstance().getUserInfoEntity().deptId),
                new BaseObserver<DayTaskBeanModel>(iView, false) {
                    @Override
                    public void onSuccess(DayTaskBeanModel o) {
                        // When ListUtil reports the list empty, nothing is forwarded, so the view
                        // keeps whatever task list it showed before.
                        if (!ListUtil.isListEmpty(o.getData())) {
                            iView.setIntegralTaskList(o.getData());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    public void getSignTaskInfo() {
        addDisposable(apiServer.getAppIntegralTaskFromTop(AppInfo.getInstance().getUserInfoEntity().deptId),
                new BaseObserver<SignInfoBeanModel>(iView, false) {
                    @Override
                    public void onSuccess(SignInfoBeanModel o) {
                        // Unlike the task list, sign info is forwarded without an emptiness check.
                        iView.setSignInfo(o.getData());
                    }

                    @Override
                    public void onError(String msg) {
                        // The failure is only logged; the view is not told.
                        Log.i("TAG", "ds");
                    }
                });
    }

    public void insertIntoAppIntegralTask() {
        addDisposable(apiServer.insertIntoAppIntegralTask(AppInfo.getInstance().getUserInfoEntity().deptId),
                new BaseObserver<BaseModel>(iView, false) {
                    @Override
                    public void onSuccess(BaseModel o) {
                        // Both outcomes of sign-in reach the view: success with the response
                        // message, failure through signFail below.
                        iView.signSuccess(o.getMsg());
                    }

                    @Override
                    public void onError(String msg) {
                        iView.signFail(msg);
                    }
                });
    }

    public void handReceiveIntegral(String taskId) {
        // The only call here built with true as BaseObserver's second argument; every other method
        // passes false.
        addDisposable(apiServer.handReceiveIntegral(AppInfo.getInstance().getUserInfoEntity().deptId, taskId),
                new BaseObserver<BaseModel>(iView, true) {
                    @Override
                    public void onSuccess(BaseModel o) {
                        iView.handReceiveIntegralSuccess(o.getMsg());
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    public void daiBanList() {
        addDisposable(apiServer.daiBanList(AppInfo.getInstance().getUserInfoEntity().deptId),
                new BaseObserver<DaiBanBeanModel>(iView, false) {
                    @Override
                    public void onSuccess(DaiBanBeanModel o) {
                        // Forwarded as received, with no emptiness check; errors below are
                        // dropped.
                        iView.daiBanList(o.getData());
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    public void shopWorkList() {
        addDisposable(apiServer.shopWorkList(AppInfo.getInstance().getUserInfoEntity().deptId),
                new BaseObserver<ShopWorkNumberModel>(iView, false) {
                    @Override
                    public void onSuccess(ShopWorkNumberModel o) {
                        iView.shopWorkList(o.getData());
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    /**
     * Left empty; the presenter keeps no state of its own besides the view reference.
     */
    @Override
    public void onDestroy() {

    }
}
