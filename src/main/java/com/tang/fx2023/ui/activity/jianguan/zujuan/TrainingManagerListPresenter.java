/*
 * Makes three server calls through apiServer and reports each result to the view. addDisposable
 * pairs each request with a BaseObserver, which ends in onSuccess or onError. A list request
 * always calls finishInitiateTrainingInfoListLoad first and then hands the view a list, an empty
 * one when the response or its data is null. Confirm and delete report through their own view
 * methods and also call showError on failure.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;

import java.util.ArrayList;

public class TrainingManagerListPresenter extends BasePresenter<ITrainingListView> {

    private ITrainingListView iView;

    public TrainingManagerListPresenter(ITrainingListView iView) {
        this.iView = iView;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取发起培训列表
     */
    public void getInitiateTrainingInfoList(String startTime,String endTime,String pageIndex, String pageSize, boolean isLoading) {

        Log.e("TTTT","StartTime:"+startTime);
        Log.e("TTTT","EndTime:"+endTime);

        // apiServer takes the page index and size before the dates, an order unlike this method's
        // parameters.
        addDisposable(apiServer.getInitiateTrainingInfoList(pageIndex,pageSize,startTime,endTime), new BaseObserver<TrainingManagerList>(iView, isLoading) {
            @Override
            public void onSuccess(TrainingManagerList response) {
                iView.finishInitiateTrainingInfoListLoad();
                // A null response or null data becomes an empty list, which the view treats as a
                // page with no more rows.
                if (response!=null && response.getData()!=null) {

                    iView.setInitiateTrainingInfoList(response.getData());
                } else {
                    iView.setInitiateTrainingInfoList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                // Called on both paths so that the view's isLoading flag is always cleared.
                iView.finishInitiateTrainingInfoListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * 确定发起培训
     */
    public void clickComfirmInitiateTraining(String id) {

        addDisposable(apiServer.clickComfirmInitiateTraining(id), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel response) {
                iView.trainingConfirm();
            }

            @Override
            public void onError(String msg) {
                // The view's error hook runs before showError, so its isLoading flag is cleared
                // even if showing the error fails.
                iView.errorTrainingConfirm(msg);
                iView.showError(msg);
            }
        });
    }

    public void delInitiateTrainingInfoBy(String id) {

        addDisposable(apiServer.delInitiateTrainingInfoBy(id), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel response) {
                iView.deleteConfirm();
            }

            @Override
            public void onError(String msg) {
                // As with confirm, the view's own hook clears its loading state before the error
                // is shown.
                iView.errorDeleteConfirm(msg);
                iView.showError(msg);
            }
        });
    }



}
