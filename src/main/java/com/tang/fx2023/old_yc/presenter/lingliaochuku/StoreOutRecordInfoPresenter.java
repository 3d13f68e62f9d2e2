/*
 * Backs the detail screen of one out-store record: it loads the record and its audit history,
 * posts a review and reverses an audit. The two loaders call their finish...Load callback before
 * handing data or a fallback to the view, and pass any error message to showError. Posting and
 * reversing call setCommitRecord or setReCommitRecord on success. Their finish callbacks run only
 * on the error path, before showError. The review body is built by the caller and passed through
 * unchanged.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreOutRecordInfoView;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordCheckList;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreOutRecordInfoPresenter extends BasePresenter<IStoreOutRecordInfoView> {
    private IStoreOutRecordInfoView iView;

    public StoreOutRecordInfoPresenter(IStoreOutRecordInfoView iView) {
        this.iView = iView;
    }

    @Override
    public void onDestroy() {

    }


    //获取领料出库记录详情

    public void getOutStoreInfo(String outStoreId, boolean isShow) {

        // isShow is forwarded unchanged as BaseObserver's second argument, so each caller chooses
        // it per call; a missing body or missing data gives setStoreOutRecordInfo(null).
        addDisposable(apiServer.getOutStoreInfo(outStoreId), new BaseObserver<OutStoreRecordInfoBean>(iView, isShow) {
            @Override
            public void onSuccess(OutStoreRecordInfoBean outStoreRecordInfoBean) {
                iView.finishStoreOutRecordInfoLoad();
                if (outStoreRecordInfoBean != null && outStoreRecordInfoBean.getData() != null) {
                    iView.setStoreOutRecordInfo(outStoreRecordInfoBean.getData());
                } else {
                    iView.setStoreOutRecordInfo(null);
                }

            }

            @Override
            public void onError(String message) {
                iView.finishStoreOutRecordInfoLoad();
                iView.showError(message);
            }
        });


    }


    //出库申请单审核记录


    public void getOutStoreCheckList(String id) {
        // The history query uses the fixed arguments "1" and "frmCleanProduce" and always passes
        // false to BaseObserver; a missing body or data becomes an empty list.
        addDisposable(apiServer.getOutStoreCheckList(id, "1", "frmCleanProduce"), new BaseObserver<OutStoreRecordCheckList>(iView, false) {
            @Override
            public void onSuccess(OutStoreRecordCheckList outStoreCheckList) {
                iView.finishOutStoreRecordCheckListLoad();
                if (outStoreCheckList != null && outStoreCheckList.getData() != null) {
                    iView.setOutStoreRecordCheckList(outStoreCheckList.getData());
                } else {
                    iView.setOutStoreRecordCheckList(new ArrayList<>());
                }

            }

            @Override
            public void onError(String message) {
                iView.finishOutStoreRecordCheckListLoad();
                iView.showError(message);

            }
        });

    }


    /***
     * 回复
     */
    public void createFoodCheckInfo(Map<String, String> map) {
        // The map is posted as given and no field is added or defaulted here, so everything the
        // server receives comes from the caller.
        addDisposable(apiServer.createFoodCheckInfo(map), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                iView.setCommitRecord();

            }

            @Override
            public void onError(String message) {
                iView.finishCommitRecordLoad();
                iView.showError(message);
            }
        });

    }

    /***
     *  反审核
     */
    public void antiAuditFood(String Fid, String table) {
        // Reverses the audit of Fid in table with the fixed flag "1".
        addDisposable(apiServer.antiAuditFood(Fid, "1", table), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                iView.setReCommitRecord();
            }

            @Override
            public void onError(String message) {
                iView.finishReCommitRecordLoad();
                iView.showError(message);
            }
        });
    }

}
