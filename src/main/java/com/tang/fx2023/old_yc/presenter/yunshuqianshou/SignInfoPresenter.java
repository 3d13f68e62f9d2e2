/*
 * Loads one transport record's details and submits transport and receipt updates for it, reporting
 * to ISignInfoView. A finish callback runs on every path before data or an error reaches the view:
 * finishSignInfoLoad for the detail load, finishUpdateInfo for both updates. The receipt update
 * sends its fields, including the signature image string, as multipart parts built by
 * generateRequestBody. The transport update passes plain arguments instead.
 */
package com.tang.fx2023.old_yc.presenter.yunshuqianshou;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.ISignInfoView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportDetailInfoBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignInfoPresenter extends BasePresenter<ISignInfoView> {
    private ISignInfoView iView;

    public SignInfoPresenter(ISignInfoView iView) {
        this.iView = iView;
    }

    /**
     * exitNumber and table pick out the record. A missing response or missing data results in
     * setTransportInfo(null).
     */
    public void getDetailInfo(String exitNumber, String table) {
        addDisposable(apiServer.getTransportDetailInfo(exitNumber, table), new BaseObserver<TransportDetailInfoBean>(iView, true) {
            @Override
            public void onSuccess(TransportDetailInfoBean bean) {
                iView.finishSignInfoLoad();
                if (bean != null && bean.getData() != null){
                    iView.setTransportInfo(bean.getData());
                }else {
                    iView.setTransportInfo(null);
                }

            }

            @Override
            public void onError(String error) {
                iView.finishSignInfoLoad();
                iView.showError(error);
            }
        });
    }

    public void updateTransportInfo(String deptId, String transPerId, String exitNumber, String table ) {
        Log.e("TTTRRR","deptID:"+deptId);
        Log.e("TTTRRR","transPerId:"+transPerId);
        Log.e("TTTRRR","exitNumber:"+exitNumber);
        Log.e("TTTRRR","table:"+table);

        // The api call takes table before exitNumber, the reverse of this method's parameter order.
        addDisposable(apiServer.updateTransportInfo(deptId, transPerId, table, exitNumber), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel bean) {
                iView.finishUpdateInfo();
                // setUpdateInfo is only called with true here; failures go to showError instead.
                iView.setUpdateInfo(true);
            }

            @Override
            public void onError(String error) {
                iView.finishUpdateInfo();
                iView.showError(error);
            }
        });
    }
    //deptId; receiviId;state;reason;exitNumber; SignPic; table;
    public void updateReceiveInfo(String deptId, String receiviId, String exitNumber, String img, String table,
                                  String state,String reason) {
        // These keys become the multipart part names exactly as written, so their case matters.
        Map<String, String> requestData = new HashMap<>();
        requestData.put("deptId", deptId);
        requestData.put("receiviId", receiviId);
        requestData.put("exitNumber", exitNumber);
        // img is sent under the part name SignPic, the only key that differs from its parameter's
        // name.
        requestData.put("SignPic", img);
        requestData.put("table", table);
        requestData.put("state", state);
        requestData.put("reason", reason);

        // The string map is turned into RequestBody parts first, because
        // apiServer.updateReceiveInfo takes a map of RequestBody values.
        addDisposable(apiServer.updateReceiveInfo(generateRequestBody(requestData)), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel bean) {
                iView.finishUpdateInfo();
                iView.setUpdateInfo(true);
            }

            @Override
            public void onError(String error) {
                iView.finishUpdateInfo();
                iView.showError(error);
            }
        });
    }



    /**
     * Wraps each string value in a RequestBody with media type multipart/form-data, under the same
     * key. A null value becomes an empty string, so a null reason still sends a part named reason
     * with an empty body instead of dropping it.
     */
    private Map<String, RequestBody> generateRequestBody(Map<String, String> requestData) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : requestData.keySet()) {
            requestBodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), requestData.get(key) == null ? "" : requestData.get(key)));

        }
        return requestBodyMap;
    }


    @Override
    public void onDestroy() {

    }
}
