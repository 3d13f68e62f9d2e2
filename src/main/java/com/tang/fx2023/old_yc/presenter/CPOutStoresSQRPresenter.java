/*
 * Fetches pages of finished-product exit records filtered by department, date range, state and a
 * time value, and keeps them in one list the view receives after each page. It also sends an audit
 * request for a single record by table name and id. After a failed or empty list request the view
 * gets noData(0). After the audit call, whether it succeeded or failed, the view gets noData(2),
 * so the view tells the two apart only by that code.
 */
package com.tang.fx2023.old_yc.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.ICPOutStroesSQRView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitInfoListBean;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitInfoListBeanModel;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CPOutStoresSQRPresenter extends BasePresenter<ICPOutStroesSQRView>{
    private ICPOutStroesSQRView iView;
    private List<GetAppFinishedProductExitInfoListBean> data;

    public CPOutStoresSQRPresenter(ICPOutStroesSQRView iView) {
        this.iView = iView;
        data=new ArrayList<>();
    }
    public List<GetAppFinishedProductExitInfoListBean> getData() {
        return data;
    }

    public void clearData(){
        data.clear();
    }


    /**
     * state is shifted down by one before sending, so a caller's 1 goes out as "0" and 3 as "2".
     */
    public void getAppFinishedProductExitInfoList(String DeptId,String startTime, String endTime, int state, int pageIndex,String timeDate ){
        Map<String,String> map=new HashMap<>();
        map.put("dateInStartTime",TextUtils.isEmpty(startTime)?"":startTime);
        map.put("dateInEndTime",TextUtils.isEmpty(endTime)?"":endTime);
        // the server's state values start one below the caller's
        state=state-1;
        map.put("state",TextUtils.isEmpty(String.valueOf(state)) ? "" : (String.valueOf(state)));
        map.put("page", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(10));
        // Unlike the other text filters, DeptId is put in unchanged, with no empty-string default.
        map.put("deptId", DeptId);
        map.put("timeDate", TextUtils.isEmpty(timeDate) ? "" : timeDate);

        // These logs print the request values, but the deptId line reads the stored user info, not
        // the DeptId argument.
        Log.e("TTTTTTTT", "dateInStartTime:" + startTime);
        Log.e("TTTTTTTT", "dateInEndTime:" + endTime);
        Log.e("TTTTTTTT", "state:" + (TextUtils.isEmpty(String.valueOf(state)) ? "" : (String.valueOf(state))));
        Log.e("TTTTTTTT", "page:" + pageIndex);
        Log.e("TTTTTTTT", "pageSize:" + 10);
        Log.e("TTTTTTTT", "deptId:" + AppInfo.getInstance().getUserInfoEntity().deptId);
        Log.e("TTTTTTTT", "timeDate:" + timeDate);

        addDisposable(apiServer.getAppFinishedProductExitInfoList(map), new BaseObserver<GetAppFinishedProductExitInfoListBeanModel>(iView,true) {
            @Override
            public void onSuccess(GetAppFinishedProductExitInfoListBeanModel model) {
                boolean canLoadMore=false;
                if (ListUtil.isListEmpty(model.getData())){
                    iView.noData(0);
                    // Only an empty first page clears the list, so a new search that finds nothing
                    // shows no stale rows; an empty later page keeps the rows already loaded.
                    if (pageIndex==1){
                        data.clear();
                    }
                    iView.setStoreStatusList(data,canLoadMore);
                    return;
                }
                // a full page means more pages may follow
                canLoadMore = model.getData().size() == 10;
                // With pageSize 10, a page of 10 rows sets canLoadMore true and a page of 4 sets
                // it false.
                data.addAll(model.getData());
                iView.setStoreStatusList(data,canLoadMore);
            }

            @Override
            public void onError(String message) {
                iView.noData(0);
            }
        });
    }

    public void sendAuditToOutStore(String tableName,String id){
        addDisposable(apiServer.sendAuditByTableName(tableName,id), new BaseObserver<BaseModel>(iView,true) {
            @Override
            public void onSuccess(BaseModel model) {
                iView.noData(2);
            }

            @Override
            public void onError(String message) {
                iView.noData(2);
            }
        });
    }
    @Override
    public void onDestroy() {

    }
}
