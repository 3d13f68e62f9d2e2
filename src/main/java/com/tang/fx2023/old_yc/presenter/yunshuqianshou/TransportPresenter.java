/*
 * Loads paged transport or receipt lists, and the current user's transport and receive privileges,
 * for ITransportView. Both list loaders use finishTransportListLoad and setTransportList, so the
 * view shows whichever list it last asked for in the same place. The privilege lookup passes false
 * as the loading flag and gives the response data straight to setTranRecive.
 */
package com.tang.fx2023.old_yc.presenter.yunshuqianshou;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.ITransportView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TranReciveModel;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportList;

import java.util.ArrayList;

public class TransportPresenter extends BasePresenter<ITransportView> {
    private ITransportView iView;

    public TransportPresenter(ITransportView iView) {
        this.iView = iView;
    }

    public void getTransportList(String deptId, String transPerId,String dateStr, int page, int pageSize , boolean showLoading) {
        // The api receives pageSize before page, the reverse of this method's parameter order.
        addDisposable(apiServer.getTransportList(deptId, transPerId,dateStr, pageSize,page), new BaseObserver<TransportList>(iView, showLoading) {
            @Override
            public void onSuccess(TransportList bean) {
                iView.finishTransportListLoad();
                // A null response ends loading but delivers no list; a response without data
                // delivers an empty list.
                if (bean != null ){
                    if ( bean.getData() != null){
                        iView.setTransportList(bean.getData());
                    }else {
                        iView.setTransportList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String error) {
                iView.finishTransportListLoad();
                iView.showError(error);
            }
        });
    }


    /**
     * Works like getTransportList but filters by receiver id instead of transport person, again
     * passing pageSize before page.
     */
    public void getReciveList(String deptId, String receiviId,String dateStr,int page, int pageSize , boolean showLoading) {
        addDisposable(apiServer.getReceiveList(deptId, receiviId,dateStr, pageSize,page), new BaseObserver<TransportList>(iView, showLoading) {
            @Override
            public void onSuccess(TransportList bean) {
                iView.finishTransportListLoad();
                if (bean != null ){
                    if ( bean.getData() != null){
                        iView.setTransportList(bean.getData());
                    }else {
                        iView.setTransportList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String error) {
                iView.finishTransportListLoad();
                iView.showError(error);
            }
        });
    }


    public void getTransPerUserPrivilegesInfo(){
        addDisposable(apiServer.getTransPerUserPrivilegesInfo(),new BaseObserver<TranReciveModel>(iView,false) {
            @Override
            public void onSuccess(TranReciveModel bean) {
                // Only the response itself is checked for null; its data is passed on as it is,
                // even if null.
                if (bean!= null){
                    iView.setTranRecive(bean.getData());
                }
                Log.i("CCC","1");

            }

            @Override
            public void onError(String error) {
                Log.i("CCC","1");
            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
