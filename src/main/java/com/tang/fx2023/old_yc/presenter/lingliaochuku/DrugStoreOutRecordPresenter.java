/*
 * Presenter for the drug out-store record list: it queries records and sends one record on to the
 * next audit step. The query ends with finishStoreOutRecordListLoad on both paths and substitutes
 * an empty list for missing data. The send calls setStoreOutCommit on success, and calls
 * finishStoreOutCommitLoad plus showError only on failure.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IDrugStoreOutRecordView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreRecordBeanModel;

import java.util.ArrayList;
import java.util.Map;

public class DrugStoreOutRecordPresenter extends BasePresenter<IDrugStoreOutRecordView> {
    private IDrugStoreOutRecordView iView;

    public DrugStoreOutRecordPresenter(IDrugStoreOutRecordView iView) {
        this.iView = iView;
    }

    /**
     * 查询药品出库记录
     * @param getAppOutStoreStatusList
     */
    public void getAppOutStoreStatusList(Map<String, String> getAppOutStoreStatusList, boolean isLoading){
        // The caller builds the whole filter map, and this method forwards it unchanged.
        addDisposable(apiServer.getOutStoreStatusListDG(getAppOutStoreStatusList), new BaseObserver<DrugOutStoreRecordBeanModel>(iView, isLoading) {
            @Override
            public void onSuccess(DrugOutStoreRecordBeanModel t) {
                iView.finishStoreOutRecordListLoad();
                if (t != null && t.getData() != null){
                    iView.setStoreOutRecordList(t.getData());
                }else {
                    // An empty list replaces a null response or null data, so the view can always
                    // render a list.
                    iView.setStoreOutRecordList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishStoreOutRecordListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * 提交出库信息给下道流程
     * @param tableName
     * @param id
     */
    public void sendAuditToOutStore(String tableName, String id){
        addDisposable(apiServer.sendAuditByTableNameDG(tableName,id), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel t) {
                // No finish callback on success, so the view's setStoreOutCommit must clear any
                // waiting state itself.
                iView.setStoreOutCommit();
            }

            @Override
            public void onError(String msg) {
                iView.finishStoreOutCommitLoad();
                iView.showError(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
