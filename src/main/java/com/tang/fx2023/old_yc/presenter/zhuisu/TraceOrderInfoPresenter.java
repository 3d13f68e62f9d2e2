/*
 * Runs three requests keyed by the same TraceCode and TraceNumber pair: trace order info, food
 * out-store info and product out-store info. Each request has its own finish and set callbacks on
 * the view. The two out-store requests share the OutStoreInfoList and OutStoreInfoModel types.
 * Every request passes true to BaseObserver. Each success path calls the finish callback first and
 * passes data only when the result itself is non-null. Each error path calls the finish callback
 * and then showError.
 */
package com.tang.fx2023.old_yc.presenter.zhuisu;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.ITraceOrderInfoView;
import com.tang.fx2023.old_yc.model.zhuisu.OutStoreInfoList;
import com.tang.fx2023.old_yc.model.zhuisu.OutStoreInfoModel;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderInfoList;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderInfoModel;

import java.util.ArrayList;

public class TraceOrderInfoPresenter extends BasePresenter<ITraceOrderInfoView> {
    /**
     * Receives every callback; it is assigned only by the constructor.
     */
    private ITraceOrderInfoView iView;

    public TraceOrderInfoPresenter(ITraceOrderInfoView iView) {
        this.iView = iView;
    }

    /**
     * TraceCode and TraceNumber go to the API in the order they are received.
     */
    public void getTraceOrderInfoList(String TraceCode, String TraceNumber) {
        addDisposable(apiServer.getTraceOrderInfoList(TraceCode, TraceNumber), new BaseObserver<TraceOrderInfoList>(iView, true) {

            @Override
            public void onSuccess(TraceOrderInfoList result) {
                iView.finishTraceInfoListLoad();
                // If the result is null, only finishTraceInfoListLoad runs and no list is set. If
                // the data is null, an empty TraceOrderInfoModel list is set.
                if (result != null) {
                    if (result.getData() != null) {
                        iView.setTraceOrderInfoList(result.getData());
                    }else {
                        iView.setTraceOrderInfoList(new ArrayList<TraceOrderInfoModel>());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishTraceInfoListLoad();
                iView.showError(message);

            }
        });


    }

    /**
     * Takes the same key pair as getTraceOrderInfoList and calls the food out-store endpoint.
     */
    public void getFoodOutStoreInfoList(String TraceCode, String TraceNumber) {
        addDisposable(apiServer.getFoodOutStoreInfoList(TraceCode, TraceNumber), new BaseObserver<OutStoreInfoList>(iView, true) {

            @Override
            public void onSuccess(OutStoreInfoList result) {
                iView.finishFoodOutStoreInfoListLoad();
                // A null result skips setFoodOutStoreInfoList entirely. Null data sets an empty
                // list.
                if (result != null) {
                    if (result.getData() != null) {
                        iView.setFoodOutStoreInfoList(result.getData());
                    }else {
                        iView.setFoodOutStoreInfoList(new ArrayList<OutStoreInfoModel>());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishFoodOutStoreInfoListLoad();
                iView.showError(message);

            }
        });


    }

    /**
     * Uses the same key pair and result type as the food request, but reports through the product
     * out-store callbacks.
     */
    public void getProductOutStoreInfo(String TraceCode, String TraceNumber) {
        addDisposable(apiServer.getProductOutStoreInfo(TraceCode, TraceNumber), new BaseObserver<OutStoreInfoList>(iView, true) {

            @Override
            public void onSuccess(OutStoreInfoList result) {
                iView.finishProductOutStoreInfoListLoad();
                // A null result skips setProductOutStoreInfoList. Null data sets an empty
                // OutStoreInfoModel list.
                if (result != null) {
                    if (result.getData() != null) {
                        iView.setProductOutStoreInfoList(result.getData());
                    }else {
                        iView.setProductOutStoreInfoList(new ArrayList<OutStoreInfoModel>());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishProductOutStoreInfoListLoad();
                iView.showError(message);

            }
        });


    }

    @Override
    public void onDestroy() {

    }
}
