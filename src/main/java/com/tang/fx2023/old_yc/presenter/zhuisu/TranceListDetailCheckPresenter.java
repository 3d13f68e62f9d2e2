/*
 * Supports a lab-check detail view. It offers a helper that fills a TextView with a fallback for
 * empty text, and two requests keyed by FID and deptID. One request fetches finished product info
 * and the other finished lab results. Success passes the data straight to the view. Errors call
 * noData(0), and the error message is never shown. Neither request calls a finish callback.
 */
package com.tang.fx2023.old_yc.presenter.zhuisu;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.ITranceListDetailCheckView;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppFinishedLabReslutsBeanModel;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppLabFinishedProductInfoByFid;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppLabFinishedProductInfoByFidModel;

import java.util.List;

public class TranceListDetailCheckPresenter extends BasePresenter<ITranceListDetailCheckView> {
    /**
     * Receives every callback; it is assigned only by the constructor.
     */
    private ITranceListDetailCheckView iView;

    public TranceListDetailCheckPresenter(ITranceListDetailCheckView iView) {
        this.iView = iView;
    }

    /**
     * Shows the fixed placeholder text when str is null or "" and otherwise shows str itself.
     * textView must be non-null.
     */
    public void setTextContent(String str, TextView textView) {
        textView.setText(TextUtils.isEmpty(str)?"暂无":str);
    }

    /**
     * The method takes FID first, but the API call gets deptID first and FID second. Both values
     * are logged under the tag "BasePresenter" before the request.
     */
    public void getDeptAppLabFinishedProductInfoByFid(String FID,String deptID) {
        Log.e("BasePresenter","InfoByFid FID:"+FID);
        Log.e("BasePresenter","InfoByFid deptID:"+deptID);
        addDisposable(apiServer.getDeptAppLabFinishedProductInfoByFid(deptID,FID), new BaseObserver<GetDeptAppLabFinishedProductInfoByFidModel>(iView, true) {
            @Override
            public void onSuccess(GetDeptAppLabFinishedProductInfoByFidModel result) {
                // The data goes straight to successData as a list. This class makes no
                // separate finish call for this request.
                iView.successData(result.getData());
            }

            @Override
            public void onError(String message) {
                // The error message is discarded, and the view only gets noData with the argument
                // 0.
                iView.noData(0);
            }
        });
    }

    /**
     * The arguments are passed in swapped order here too: deptID first and FID second in the API
     * call.
     */
    public void getDeptAppFinishedLabResluts(String FID,String deptID) {
        Log.e("BasePresenter","Resluts FID:"+FID);
        Log.e("BasePresenter","Resluts deptID:"+deptID);
        addDisposable(apiServer.getDeptAppFinishedLabResluts(deptID,FID), new BaseObserver<GetDeptAppFinishedLabReslutsBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetDeptAppFinishedLabReslutsBeanModel result) {
                // result.getData() goes to setAppFinishedLabReslutsData with no empty-list
                // substitution.
                iView.setAppFinishedLabReslutsData(result.getData());
            }

            @Override
            public void onError(String message) {
                // Errors are reported the same way as the product-info request: noData(0) with the
                // message dropped.
                iView.noData(0);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
