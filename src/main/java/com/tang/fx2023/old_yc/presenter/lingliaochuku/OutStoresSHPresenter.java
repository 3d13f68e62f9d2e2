/*
 * Presenter for the out-store audit list, which pages through records and keeps every loaded page
 * in one list. Each call asks for up to 10 rows; a non-empty page is appended to data, and the
 * view is given that same list together with a has-more flag. An empty page on page 1 clears the
 * list, while an error only calls noData(0) and keeps what is held. Because appending never
 * clears, callers must call clearData before reloading from page 1 with results.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import android.text.TextUtils;
import android.util.Log;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IOutStroesSHView;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusList;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusListModel;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutStoresSHPresenter extends BasePresenter<IOutStroesSHView> {
    private IOutStroesSHView iView;
    /**
     * The rows of every page loaded so far, in arrival order; the view receives this same list
     * instance on each update.
     */
    private List<GetAppOutStoreStatusList> data;

    public OutStoresSHPresenter(IOutStroesSHView iView) {
        this.iView = iView;
        data = new ArrayList<>();
    }

    public List<GetAppOutStoreStatusList> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
    }

    public void getAppOutStoreStatusList(String startTime, String endTime, int status, int page, String timeState) {
        Map<String, String> map = new HashMap<>();
        map.put("StartTime", TextUtils.isEmpty(startTime) ? "" : startTime);
        map.put("EndTime", TextUtils.isEmpty(endTime) ? "" : endTime);
        // String.valueOf of an int is never empty, so the status is always sent as its number.
        map.put("status", TextUtils.isEmpty(String.valueOf(status)) ? "" : String.valueOf(status));
        map.put("page", String.valueOf(page));
        // The page size is fixed at 10, and the has-more check below relies on that same value.
        map.put("pageSize", String.valueOf(10));
        map.put("deptId", SPUtil.getDeptId());
        map.put("timeState", timeState);
        // These lines write each query value to the log at error level.
        Log.e("BasePresenter", "StartTime:" + (TextUtils.isEmpty(startTime) ? "" : startTime));
        Log.e("BasePresenter", "EndTime:" + (TextUtils.isEmpty(endTime) ? "" : endTime));
        Log.e("BasePresenter", "status:" + (TextUtils.isEmpty(String.valueOf(status)) ? "" : String.valueOf(status)));
        Log.e("BasePresenter", "page:" + (String.valueOf(page)));
        Log.e("BasePresenter", "pageSize:" + (String.valueOf(10)));
        Log.e("BasePresenter", "deptId:" + (SPUtil.getDeptId()));
        Log.e("BasePresenter", "timeState:" + (timeState));
        addDisposable(apiServer.getAppOutStoreStatusList(map), new BaseObserver<GetAppOutStoreStatusListModel>(iView, true) {
            @Override
            public void onSuccess(GetAppOutStoreStatusListModel t) {
                if (ListUtil.isListEmpty(t.getData())) {
                    iView.noData(0);
                    // Only page 1 clears the rows on an empty result; an empty later page keeps
                    // the earlier rows and reports no more.
                    if (page == 1) {
                        data.clear();
                    }
                    iView.setStoreStatusList(data, false);
                } else {
                    boolean isMore;
                    // A full page means more may follow, e.g. 10 rows gives true and 7 rows gives
                    // false; if the last page holds exactly 10 rows, the next request comes back
                    // empty and takes the branch above.
                    if (t.getData().size() == 10) {
                        isMore = true;
                    } else {
                        t.getData().size();
                        isMore = false;
                    }
                    // Rows are appended without clearing, so a page-1 reload with results
                    // duplicates rows unless clearData was called first.
                    data.addAll(t.getData());
                    iView.setStoreStatusList(data, isMore);
                }

            }

            @Override
            public void onError(String msg) {
                // On error the held rows stay as they are, and the view is only told there is no
                // data.
                iView.noData(0);
            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
