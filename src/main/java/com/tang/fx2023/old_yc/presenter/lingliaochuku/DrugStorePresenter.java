/*
 * Presenter for the drug stock list: it builds one paged query from the department, page, page
 * size and drug name, and hands the result to the view. finishOutStoreListLoad runs on both paths;
 * missing data becomes an empty list, and errors go to showError.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IDrugStoreView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DrugStorePresenter extends BasePresenter<IDrugStoreView> {
    private IDrugStoreView iView;

    public DrugStorePresenter(IDrugStoreView iView) {
        this.iView = iView;
    }

    /**
     * 查询药品列表
     */
    public void getOutStoreList(String deptId,int page,int pageSize,String drugName,boolean showLoading){
        // The int arguments are sent as strings, e.g. page 2 with pageSize 20 becomes "2" and
        // "20", and drugName is put in as given.
        Map<String, String> map = new HashMap<>();
        map.put("DeptId",deptId);
        map.put("pageSize",String.valueOf(pageSize));
        map.put("page",String.valueOf(page));
        map.put("DrugName",drugName);

        addDisposable(apiServer.getOutStoreListDG(map), new BaseObserver<DrugOutStoreModel>(iView, showLoading) {
            @Override
            public void onSuccess(DrugOutStoreModel t) {
                iView.finishOutStoreListLoad();
                if (t != null && t.getData() != null){
                    iView.setOutStoreList(t.getData());
                }else {
                    // A null response or null data yields an empty list, never null.
                    iView.setOutStoreList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishOutStoreListLoad();
                iView.showError(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
