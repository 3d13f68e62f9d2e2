/*
 * Loads the list of out-store records and resubmits one record for audit. Both methods hand one
 * apiServer call to addDisposable. On error each calls its finish...Load callback and then
 * showError. The list query is built entirely by the caller.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreOutRecordView;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreOutRecordPresenter extends BasePresenter<IStoreOutRecordView> {
    private IStoreOutRecordView iView;

    public StoreOutRecordPresenter(IStoreOutRecordView iView) {
        this.iView = iView;
    }

    @Override
    public void onDestroy() {

    }



    /***
     * 领料出库记录列表
     */


    public void getAppOutStoreStatusList(Map<String, String> map, boolean isShow) {

        // The filter map is posted as given and isShow is forwarded to BaseObserver; a null body
        // or null data gives an empty list, so the view always receives a list on success.
        addDisposable(apiServer.getOutStoreStatusList(map), new BaseObserver<OutStoreRecordList>(iView, isShow) {
            @Override
            public void onSuccess(OutStoreRecordList outStoreRecordList) {
               iView.finishStoreOutRecordListLoad();
                if (outStoreRecordList != null && outStoreRecordList.getData() != null) {
                    iView.setStoreOutRecordList(outStoreRecordList.getData());
                } else {
                    iView.setStoreOutRecordList(new ArrayList<>());
                }

            }

            @Override
            public void onError(String message) {
                iView.finishStoreOutRecordListLoad();
                iView.showError(message);
            }
        });


    }

    /**
     * 提交更新，重新触发流程
     */

    public void sendAuditToOutStore(String tableName, String fid) {
        // Resubmits fid in tableName; success reports setStoreOutCommit without the finish
        // callback, which runs only on the error path.
        addDisposable(apiServer.sendAuditByTableName(tableName, fid), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel response) {
                iView.setStoreOutCommit();
            }

            @Override
            public void onError(String message) {
                iView.finishStoreOutCommitLoad();
                iView.showError(message);
            }
        });
    }


}
