/*
 * Sends the fragment's three requests (sign, daily task list, reward claim) for the current user's
 * deptId through apiServer. Each request is wrapped in a BaseObserver and registered with
 * addDisposable, and results are forwarded to the ISignCalendarView. Only the sign request reports
 * errors back to the view; the task-list and reward failures call nothing.
 */
package com.tang.fx2023.old_yc.dialog;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.List;

/**
 * @title: 签到内容view层转发类
 */
public class SignCalendarPresenter extends BasePresenter<ISignCalendarView> {


    /**
     * The view passed to the constructor is kept here, and every callback below reports to it.
     */
    private ISignCalendarView iView;

    public  SignCalendarPresenter(ISignCalendarView iView) {

        this.iView=iView;
    }

    /**
     * 签到
     */
    public void insertIntoAppIntegralTask(){

        addDisposable(apiServer.insertIntoAppIntegralTask(AppInfo.getInstance().getUserInfoEntity().deptId),new BaseObserver<BaseModel>(iView,true) {
            @Override
            public void onSuccess(BaseModel baseModel) {

                iView.signSuccess(baseModel.getMsg());

            }

            @Override
            public void onError(String msg) {

                iView.signFail(msg);

            }
        });
    }

    /**
     * 每日任务列表
     */
    public void getPerDayTaskList(){

        addDisposable(apiServer.getPerDayTaskList(AppInfo.getInstance().getUserInfoEntity().deptId ),new BaseObserver<DayTaskBeanModel>(iView,false) {
            @Override
            public void onSuccess(DayTaskBeanModel day_taskModel) {

                // An empty task list is not forwarded, so the view keeps showing its current
                // tasks.
                if (!ListUtil.isListEmpty((List) day_taskModel.getData())){
                    iView.setPerDayTaskList((List) day_taskModel.getData());
                }
            }

            @Override
            public void onError(String msg) {


            }
        });
    }

    /**
     * 领取积分
     */
    public void handReceiveIntegral(String id){


        // id is the task ID taken from the tapped row in the fragment.
        addDisposable(apiServer.handReceiveIntegral(AppInfo.getInstance().getUserInfoEntity().deptId,id),new BaseObserver<BaseModel>(iView,true) {
            @Override
            public void onSuccess(BaseModel baseModel) {

                iView.handReceiveIntegralSuccess(baseModel.getMsg());
            }

            @Override
            public void onError(String msg) {


            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
