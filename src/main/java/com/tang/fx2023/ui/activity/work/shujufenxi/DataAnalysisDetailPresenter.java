/*
 * Loads the paged detail list of electronic ledger records and hands it to an
 * IDataAnalysisDetailView. Each call builds one request from the logged-in user's ids, the last
 * chosen type from AppInfo and the caller's filters, then picks the endpoint by that type. On
 * success the page is appended to a list kept across calls, so callers clear it before asking for
 * page one.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.text.TextUtils;

import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAnalysisDetailPresenter extends BasePresenter<IDataAnalysisDetailView> {
    private IDataAnalysisDetailView iView;
    /**
     * Rows from every page loaded so far; each successful non-empty page is appended here, and the
     * whole list is what the view receives.
     */
    private List<AccountDetailBean> data;
    /**
     * Rows asked for per request; a page that returns exactly this many rows is taken to mean more
     * pages may follow.
     */
    private int pageSize = 15;
    
    public DataAnalysisDetailPresenter(IDataAnalysisDetailView iView) {
        this.iView = iView;
        data = new ArrayList<>();
    }
    
    @Override
    public void onDestroy() {
    
    }
    
    /**
     * Returns the live accumulated list, not a copy, so whatever the caller does to it is what the
     * next response appends to.
     */
    public List<AccountDetailBean> getData() {
        return data;
    }
    
    /**
     * Empties the accumulated rows; without this before a fresh query, the next page-one response
     * would be appended after the old results.
     */
    public void clearData() {
        data.clear();
    }
    
    /**
     * 分析电子台账明细
     */
    public void getAppElectronicAccountCountDetail(String table, String StartTime, String EndTime, String State, int page, String userTaskId) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", AppInfo.getInstance().getUserInfoEntity().userId);
        map.put("DeptId", AppInfo.getInstance().getUserInfoEntity().deptId);
        map.put("table", table);
        // ShowSort goes out as the raw stored value, even when it is empty, while the endpoint
        // choice below treats empty as 1.
        map.put("ShowSort", AppInfo.getInstance().getLastChooseType());
        map.put("StartTime", StartTime);
        map.put("EndTime", EndTime);
        map.put("State", State);
        map.put("userTaskId", userTaskId);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("page", String.valueOf(page));
    
        // Default used when no type has been chosen; any value other than 1 or 2 sends no request
        // at all.
        String ShowSort = "1";
        if (!TextUtils.isEmpty(AppInfo.getInstance().getLastChooseType())) {
            ShowSort = AppInfo.getInstance().getLastChooseType();
        }
        if (ShowSort.equals("1")) {
            addDisposable(apiServer.getAppElectronicAccountCountDetail(map), new BaseObserver<AccountDetailBeanModel>(iView, true) {
                @Override
                public void onSuccess(AccountDetailBeanModel model) {
                    // An empty or missing page gets the response's own list, not the accumulated
                    // one, with hasMore false, followed by noData.
                    if (ListUtil.isListEmpty(model.getData())) {
                        iView.getAnalysisDetailList(model.getData(), false);
                        iView.noData();
                    } else {
                        boolean hasMore = false;
                        if (model.getData() != null) {
                            // With pageSize 15, a page of 15 rows gives hasMore true and a page of
                            // 9 gives false; a last page of exactly 15 still reports true, and
                            // only the following empty page ends the paging.
                            hasMore = model.getData().size() == pageSize;// 是否还有更多页面
                            int i = model.getData().size();//返回的数量
                            int j = pageSize;//每页多少数量
                            data.addAll(model.getData());//网络请求更多数据
                        }
                        iView.getAnalysisDetailList(data, hasMore);
                    }
                }
            
                @Override
                public void onError(String errorMsg) {
                    // Errors only show a toast; the accumulated list and the view are left
                    // unchanged.
                    CustomToast.showToast(errorMsg);
                }
            });
        } else if (ShowSort.equals("2")) {
            addDisposable(apiServer.getAppElectronicAccountCountDetailDG(map), new BaseObserver<AccountDetailBeanModel>(iView, true) {
                @Override
                public void onSuccess(AccountDetailBeanModel model) {
                    // Unlike the type 1 branch, an empty page does not stop here: after noData the
                    // code below still runs and sends the accumulated list with hasMore false.
                    if (ListUtil.isListEmpty(model.getData())) {
                        iView.getAnalysisDetailList(model.getData(), false);
                        iView.noData();
                    }
                    boolean hasMore = false;

                    if (model.getData() != null) {
                        hasMore = model.getData().size() == pageSize;// 是否还有更多页面
                        int i = model.getData().size();//返回的数量
                        int j = pageSize;//每页多少数量
                        data.addAll(model.getData());//网络请求更多数据
                    }
                    iView.getAnalysisDetailList(data, hasMore);
                }
            
                
                @Override
                public void onError(String errorMsg) {
                    CustomToast.showToast(errorMsg);
                }
            });
        }
        
        
    }
    
}
