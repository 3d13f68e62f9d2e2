/*
 * Loads a paged list of out-store requests and keeps every loaded page in one list that the view
 * reads. getAppOutStoreStatusList appends each returned page to mlist and hands that same list
 * object back through setStoreStatusList, together with a has-more flag; getData exposes the list
 * and clearData empties it. A non-empty page is appended even when it is page 1, so a caller
 * refreshing from the first page must call clearData first or rows repeat. sendAuditToOutStore
 * resubmits one record and signals success with noData(2).
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import android.text.TextUtils;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IOutStroesSQRView;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusList;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusListModel;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutStoresSQRPresenter extends BasePresenter<IOutStroesSQRView> {
    private IOutStroesSQRView iView;
    /**
     * Rows of all pages loaded so far; the view receives this same instance, not a copy, so
     * clearData also empties what the view holds.
     */
    private List<GetAppOutStoreStatusList> mlist;


    public List<GetAppOutStoreStatusList> getData() {
        return mlist;
    }

    public void clearData() {
        mlist.clear();
    }


    public OutStoresSQRPresenter(IOutStroesSQRView iView) {
        this.iView = iView;
        this.mlist = new ArrayList<>();

    }

    @Override
    public void onDestroy() {

    }


    /***
     * 出库申请单列表
     */

    public void getAppOutStoreStatusList(String startTime, String endTime, int status, int pages, String timeState) {
        Map<String, String> map = new HashMap<>();
        map.put("StartTime", TextUtils.isEmpty(startTime) ? "" : startTime);
        map.put("EndTime", TextUtils.isEmpty(endTime) ? "" : endTime);
        // The server status is one less than the argument: status 1 is sent as "0" and status 3 as
        // "2".
        map.put("status", TextUtils.isEmpty(String.valueOf(status - 1)) ? "" : String.valueOf(status - 1));
        map.put("page", String.valueOf(pages));
        // The page size is fixed at 10 and must stay equal to the size == 10 test below.
        map.put("pageSize", String.valueOf(10));
        map.put("deptId", SPUtil.getDeptId());
        map.put("timeState", TextUtils.isEmpty(timeState) ? "" : timeState);


        addDisposable(apiServer.getAppOutStoreStatusList(map), new BaseObserver<GetAppOutStoreStatusListModel>(iView, true) {
            @Override
            public void onSuccess(GetAppOutStoreStatusListModel getAppOutStoreStatusListModel) {
                // An empty page still calls setStoreStatusList with false so the view stops asking
                // for more; only page 1 clears the earlier rows, so an empty later page keeps what
                // is already shown.
                if (ListUtil.isListEmpty(getAppOutStoreStatusListModel.getData())) {
                    iView.noData(0);
                    if (pages == 1) {
                        mlist.clear();
                    }
                    iView.setStoreStatusList(mlist, false);
                } else {
                    mlist.addAll(getAppOutStoreStatusListModel.getData());
                    // Example: a page of 10 rows gives true and the next page can be requested; a
                    // page of 7 rows gives false.
                    int size = getAppOutStoreStatusListModel.getData().size();
                    // 返回满页时表示还有更多数据
                    iView.setStoreStatusList(mlist, size == 10);
                }

            }

            @Override
            public void onError(String e) {
                iView.noData(0);
            }
        });
    }

    /**
     * 提交更新，重新触发流程
     */

    public void sendAuditToOutStore(String tableName, String fid) {
        addDisposable(apiServer.sendAuditByTableName(tableName, fid), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel response) {
                // Success is signalled with code 2 through noData, while an error produces no view
                // callback at all.
                iView.noData(2);
            }

            @Override
            public void onError(String e) {

            }
        });
    }
}
