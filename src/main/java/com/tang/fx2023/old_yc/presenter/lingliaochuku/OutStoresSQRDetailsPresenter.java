/*
 * Drives the detail screen of one out-store request: it loads the request, loads its audit
 * records, posts a reply, resubmits the request for audit and reverses an audit. Each method hands
 * one apiServer call to addDisposable, paired with a BaseObserver whose onSuccess and onError call
 * back into the view held in iView. Every success has its own view callback, but every failure,
 * and an empty audit list, goes to the shared noData. No state is kept between calls apart from
 * the view reference, so the methods can be called in any order.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import android.text.TextUtils;
import android.util.Log;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IOutStoresSQRDetailsView;
import com.tang.fx2023.old_yc.model.GetAppOutStoreAuditInfoModel;
import com.tang.fx2023.old_yc.model.GetCheckInfoByFidBeanModel;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutStoresSQRDetailsPresenter extends BasePresenter<IOutStoresSQRDetailsView> {
    /**
     * View that receives every callback below; it is set once by the constructor and never
     * replaced, so all results of this presenter go to the same screen.
     */
    private IOutStoresSQRDetailsView iView;

    public OutStoresSQRDetailsPresenter(IOutStoresSQRDetailsView iView) {
        this.iView = iView;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取出库申请详情数据
     */
    public void getAppOutStoreAuditInfo(String outStoreId) {
        // Loads the detail for one request id; onSuccess passes only getData() of the response to
        // successData, and an error of any kind reaches the view only as noData, without its
        // message.
        addDisposable(apiServer.getAppOutStoreAuditInfo(outStoreId), new BaseObserver<GetAppOutStoreAuditInfoModel>(iView, true) {
            @Override
            public void onSuccess(GetAppOutStoreAuditInfoModel getAppOutStoreAuditInfoModel) {
                iView.successData(getAppOutStoreAuditInfoModel.getData());
            }

            @Override
            public void onError(String error) {
                iView.noData();
            }
        });
    }

    /***
     * 回复
     */
    public void createFoodCheckInfo(String Fid, String SendAprvd, String Reply, String isOutStore, String isLastCheck, String serviceTable) {
        // Builds the form body for the reply. Reply is sent as an empty string when it is null or
        // empty. UserId and mid are read from SPUtil at call time rather than passed in.
        Map<String, String> map = new HashMap<>();
        map.put("Fid", Fid);
        map.put("SendAprvd", SendAprvd);
        map.put("Reply", TextUtils.isEmpty(Reply) ? "" : Reply);
        map.put("UserId", SPUtil.getMakeUserId());
        map.put("IsOutStore", isOutStore);
        map.put("IsLastCheck", isLastCheck);
        map.put("Table", serviceTable);
        map.put("mid", SPUtil.getmid());

        // Each posted field is echoed to the error log under the tag BasePresenter; the Reply and
        // SPUtil values are computed again here, not read back from the map.
        Log.e("BasePresenter", "Fid:" + Fid);
        Log.e("BasePresenter", "SendAprvd:" + SendAprvd);
        Log.e("BasePresenter", "Reply:" + (TextUtils.isEmpty(Reply) ? "" : Reply));
        Log.e("BasePresenter", "UserId:" + SPUtil.getMakeUserId());
        Log.e("BasePresenter", "IsOutStore:" + isOutStore);
        Log.e("BasePresenter", "IsLastCheck:" + isLastCheck);
        Log.e("BasePresenter", "Table:" + serviceTable);
        Log.e("BasePresenter", "mid:" + SPUtil.getmid());

        // A successful post calls sendSHSuccess; on error the message is dropped and noData is
        // shown instead.
        addDisposable(apiServer.createFoodCheckInfo(map), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                iView.sendSHSuccess();
            }

            @Override
            public void onError(String error) {
                iView.noData();
            }
        });

    }

    /***
     * 出库申请单审核记录
     */

    public void getCheckInfoByFid(String Fid) {
        // Requests the audit records for Fid with the fixed second argument "1" and the mid stored
        // in SPUtil.
        addDisposable(apiServer.getCheckInfoByFid(Fid, "1", SPUtil.getmid()), new BaseObserver<GetCheckInfoByFidBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetCheckInfoByFidBeanModel getCheckInfoByFidBeanModel) {
                // When ListUtil.isListEmpty reports the list empty, the view gets noData, the same
                // callback as a network error, so setCheckInfoList only receives a list that
                // passed that check.
                if (!ListUtil.isListEmpty(getCheckInfoByFidBeanModel.getData())) {
                    iView.setCheckInfoList(getCheckInfoByFidBeanModel.getData());
                } else {
                    iView.noData();
                }

            }

            @Override
            public void onError(String error) {
                iView.noData();
            }
        });

    }


    /**
     * 提交更新，重新触发流程
     */

    public void sendAuditToOutStore(String tableName, String Fid) {

        Log.e("BasePresenter", "tableName:" + tableName);

        Log.e("BasePresenter", "FID:" + Fid);


        // On success the view is told through sendSuccess; on failure it gets noData.
        addDisposable(apiServer.sendAuditByTableName(tableName, Fid), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel response) {

                iView.sendSuccess();
            }

            @Override
            public void onError(String e) {
                iView.noData();
            }
        });
    }

    public void antiAuditFood(String Fid, String table) {
        // Reverses the audit of Fid in the given table with the fixed flag "1"; success calls
        // antiAuditFoodSuccess and failure calls noData.
        addDisposable(apiServer.antiAuditFood(Fid, "1", table), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                iView.antiAuditFoodSuccess();
            }

            @Override
            public void onError(String error) {
                iView.noData();
            }
        });
    }

}
