/*
 * Loads paged stock-in confirmation records into a list that this presenter keeps and grows, and
 * sends one record for audit. getAppFinishedProductWareHouseList builds a query map and calls
 * apiServer through addDisposable. On each successful page it appends the rows to data and then
 * hands the whole list to the view, so callers should call clearData before reloading from the
 * first page. sendAuditToOutStore reports success to the view only as noData(2).
 */
package com.tang.fx2023.old_yc.presenter;

import android.text.TextUtils;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IRkjySQRView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductWareHouseList;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductWareHouseListModel;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入库确认
 */
public class RkjyQRPresenter extends BasePresenter<IRkjySQRView> {
    private IRkjySQRView iView;
    /**
     * Holds the rows of every page loaded so far. getData returns this same list, so the view and
     * the presenter share it.
     */
    private List<GetAppFinishedProductWareHouseList> data;

    public RkjyQRPresenter(IRkjySQRView iView) {
        this.iView = iView;
        data = new ArrayList<>();
    }

    public List<GetAppFinishedProductWareHouseList> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
    }

    //入库确认list
    public void getAppFinishedProductWareHouseList(String deptId, String dateInStartTime,
                                                   String dateInEndTime, String timeDate,
                                                   int state, int page) {
        Map<String, String> m = new HashMap<>();
        m.put("timeDate", TextUtils.isEmpty(timeDate) ? "" : timeDate);
        m.put("dateInStartTime", TextUtils.isEmpty(dateInStartTime) ? "" : dateInStartTime);
        m.put("dateInEndTime", TextUtils.isEmpty(dateInEndTime) ? "" : dateInEndTime);
        // The state sent is one below the argument: a caller passing 1 sends "0", and a caller
        // passing 0 sends "-1".
        state = state - 1;
        if (!TextUtils.isEmpty(String.valueOf(state))) {
            m.put("state", String.valueOf(state));
        } else {
            m.put("state", "");
        }
        m.put("page", String.valueOf(page));
        // Page size is fixed at 10 here, the same number onSuccess compares the returned row count
        // against.
        m.put("pageSize", String.valueOf(10));
        m.put("deptId", deptId);
        addDisposable(apiServer.getAppFinishedProductWareHouseList(m), new BaseObserver<GetAppFinishedProductWareHouseListModel>(iView, true) {
            @Override
            public void onSuccess(GetAppFinishedProductWareHouseListModel bean) {
                boolean over = false;
                if (ListUtil.isListEmpty(bean.getData())) {
                    iView.noData(0);
                    // An empty first page clears earlier rows, so the view is handed an empty
                    // list. An empty later page keeps the rows already loaded.
                    if (page == 1) {
                        data.clear();
                    }
                    iView.setAppFinishedProductWareHouseList(data, false);
                    return;
                } else {
                    // The flag passed to the view is true only when exactly 10 rows came back,
                    // which is a full page. A short page of, say, 7 rows passes false.
                    if (bean.getData().size() == 10)
                        over = true;
                    else
                        over = bean.getData().size() == 0 ? true : false;
                }
                data.addAll(bean.getData());
                iView.setAppFinishedProductWareHouseList(data, over);
            }

            @Override
            public void onError(String res) {
                // Errors send the same noData(0) signal as an empty result.
                iView.noData(0);
            }
        });
    }

    //sendAuditToOutStore
    public void sendAuditToOutStore(String tableName, String id) {
        addDisposable(apiServer.sendAuditByTableName(tableName, id), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel bean) {
                iView.noData(2);
            }

            @Override
            public void onError(String res) {
            }
        });
    }

    @Override
    public void onDestroy() {

    }


}
