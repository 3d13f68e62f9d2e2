/*
 * Loads pages of finished-product stock rows for the stored department, optionally filtered by
 * food name, and accumulates them in one list shared with the view. Each successful page is
 * appended, and the whole list is handed back with a flag saying whether another page may exist.
 * Callers clear it with clearData before a fresh search, or old rows stay in front of the new
 * ones.
 */
package com.tang.fx2023.old_yc.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.ICpInfoView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductOutStockList;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductOutStockListModel;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CPInfoPresenter extends BasePresenter<ICpInfoView> {
    private ICpInfoView iView;
    /**
     * The same list object is passed to the view on every response, so later pages are appended to
     * what the view already holds.
     */
    private List<GetAppFinishedProductOutStockList> data;

    public CPInfoPresenter(ICpInfoView iView) {
        this.iView = iView;
        data=new ArrayList<>();
    }

    public List<GetAppFinishedProductOutStockList> getData() {
        return data;
    }

    public void clearData(){
        data.clear();
    }


    public void getAppFinishedProductOutStockList(int page,  String foodName ){
        Map<String,String> map=new HashMap<>();
        map.put("deptId", SPUtil.getDeptId());
        map.put("pageSize", String.valueOf(10));
        map.put("page", String.valueOf(page));
        // A null or empty filter is sent as an empty string, so the key is always present.
        map.put("foodName", TextUtils.isEmpty(foodName)?"":foodName);
        addDisposable(apiServer.getAppFinishedProductOutStockList(map), new BaseObserver<GetAppFinishedProductOutStockListModel>(iView,true) {
            @Override
            public void onSuccess(GetAppFinishedProductOutStockListModel model) {
                boolean canLoadMore=false;
                // An empty page still hands the accumulated list back with canLoadMore false, so
                // earlier pages remain shown.
                if (ListUtil.isListEmpty(model.getData())){
                    iView.noData();
                    iView.setAppFinishedProductOutStockList(data,canLoadMore);
                    return;
                }
                // a full page means more pages may follow
                canLoadMore = model.getData().size() == 10;
                // For example, 10 rows give canLoadMore true and 7 give false; if exactly 10 rows
                // were left on the server, one further request returns none.
                data.addAll(model.getData());
                iView.setAppFinishedProductOutStockList(data,canLoadMore);
            }

            @Override
            public void onError(String message) {
                // Failures are logged, and rows already loaded are passed back with canLoadMore false.
                Log.e("BasePresenter", "baseModel error:" + message);
                iView.setAppFinishedProductOutStockList(data,false);
            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
