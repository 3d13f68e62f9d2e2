/*
 * Loads one page of transport history, filtered by department, transport person, receiver and
 * start date, and reports it to ITransportMoreView. Each argument is logged before the call. On
 * success the view's loading state ends, then it gets the data or an empty list. On error it ends
 * loading and shows the message.
 */
package com.tang.fx2023.old_yc.presenter.yunshuqianshou;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.ITransportMoreView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportList;

import java.util.ArrayList;

public class TransportMorePresenter extends BasePresenter<ITransportMoreView> {
    private ITransportMoreView iView;

    public TransportMorePresenter(ITransportMoreView iView) {
        this.iView = iView;
    }

    public void getTransportHistoryList(String deptId, String transPerId,String receiviId, String startDate , int page, int pageSize , boolean showLoading) {
        Log.e("BasePresenter","deptID:"+deptId);
        Log.e("BasePresenter","transPerId:"+transPerId);
        Log.e("BasePresenter","receiviId:"+receiviId);
        Log.e("BasePresenter","dateStr:"+startDate);
        Log.e("BasePresenter","page:"+page);
        Log.e("BasePresenter","pageSize:"+pageSize);
        // Here page is passed to the api before pageSize, the reverse of the order used in
        // TransportPresenter.
        addDisposable(apiServer.getTransportHistoryList(deptId, transPerId,receiviId, startDate , page,pageSize), new BaseObserver<TransportList>(iView, showLoading) {
            @Override
            public void onSuccess(TransportList bean) {
                iView.finishTransportHistoryLoad();
                // A null response ends loading but sends no list, while a response with null data
                // sends an empty list.
                if (bean != null ){
                    if ( bean.getData() != null){
                        iView.setTransportHistoryList(bean.getData());
                    }else {
                        iView.setTransportHistoryList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String error) {
                iView.finishTransportHistoryLoad();
                iView.showError(error);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
