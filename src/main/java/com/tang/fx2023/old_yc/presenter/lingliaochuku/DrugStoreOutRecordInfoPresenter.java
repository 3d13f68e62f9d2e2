package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IDrugStoreOutRecordInfoView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreAuditInfoBean;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordCheckList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for one out-store record's detail page: it loads the order, loads its check list,
 * saves a score and sends the record back. The loaders call a finish…Load callback on both paths,
 * then a setter that falls back to null or an empty list. The two submit calls notify the view
 * through a set… callback on success and through a finish…Load callback plus showError only on
 * failure.
 */
public class DrugStoreOutRecordInfoPresenter extends BasePresenter<IDrugStoreOutRecordInfoView>{
    private IDrugStoreOutRecordInfoView iView;

    public DrugStoreOutRecordInfoPresenter(IDrugStoreOutRecordInfoView iView) {
        this.iView = iView;
    }

    /**
     * 获取出库单信息
     * @param isLoading ：是否显示加载提示
     * @param deptId
     */
    public void getOutStoreInfo(String exitNo, boolean isLoading, String deptId){
        // This builds the same query as DrugStoreInfoPresenter.getOutStoreAuditInfo, with empty
        // Page and PageSize, but the caller passes the loading flag.
        Map<String, String> map = new HashMap<>();
        map.put("DeptId",deptId);
        map.put("ExitNo",exitNo);
        map.put("Page","");
        map.put("PageSize","");
        addDisposable(apiServer.getOutStoreAuditInfoDG(map), new BaseObserver<DrugOutStoreAuditInfoBean>(iView, isLoading) {
            @Override
            public void onSuccess(DrugOutStoreAuditInfoBean t) {
                iView.finishStoreOutRecordInfoLoad();
                if (t != null && t.getData() != null){
                    iView.setStoreOutRecordInfo(t.getData());
                }else {
                    iView.setStoreOutRecordInfo(null);
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishStoreOutRecordInfoLoad();
                iView.showError(msg);
            }
        });
    }
    /**
     * 获取表单的分数以及评分按钮
     * @param  fid
     */
    public void getOutStoreCheckList(String fid){
        // Only fid comes from the caller; the second and third arguments are fixed. The observer
        // flag is false here, unlike the other calls.
        addDisposable(apiServer.getOutStoreCheckListDG(fid,"1","frmCleanProduce"), new BaseObserver<OutStoreRecordCheckList>(iView, false) {
            @Override
            public void onSuccess(OutStoreRecordCheckList t) {
                iView.finishOutStoreRecordCheckListLoad();
                if (t != null && t.getData() != null){
                    iView.setOutStoreRecordCheckList(t.getData());
                }else {
                    // Missing data becomes an empty list, so the view never gets null from this
                    // loader.
                    iView.setOutStoreRecordCheckList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishOutStoreRecordCheckListLoad();
                iView.showError( msg);
            }
        });
    }
    /**
     * 保存评分
     * @param map
     */
    public void createFoodCheckInfo(Map<String,String> map){
        addDisposable(apiServer.createFoodCheckInfoDG(map), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel t) {
                // finishCommitRecordLoad runs only on failure, so setCommitRecord is the view's
                // sole signal that the save succeeded.
                iView.setCommitRecord();
            }

            @Override
            public void onError(String msg) {
                iView.finishCommitRecordLoad();
                iView.showError(msg);
            }
        });
    }
    /**
     * 审核打回
     * @param  fid
     * @param  table
     */
    public void antiAuditFood(String fid, String table){
        // The table name comes from the caller, while the second argument is fixed at "1" as in
        // getOutStoreCheckList.
        addDisposable(apiServer.antiAuditFoodDG(fid,"1",table), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel t) {
                iView.setReCommitRecord();
            }

            @Override
            public void onError(String msg) {
                iView.finishReCommitRecordLoad();
                iView.showError(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
