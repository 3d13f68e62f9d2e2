/*
 * Loads pages of outbound-store application records for the department stored in SPUtil and
 * gathers them in one list that both loaders share. Each successful non-empty page is appended to
 * data. The whole list, not just the new page, then goes to setApplyStoreList with a flag saying
 * whether another page may follow. An empty page or any error is reported through noData(0) and
 * leaves the list unchanged. A refresh from the first page needs clearData first, or the new
 * records are added after the old ones.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStroesApplyView;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreList;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreListModel;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoresApplyPresenter extends BasePresenter<IStroesApplyView> {
    private IStroesApplyView iView;

    public StoresApplyPresenter(IStroesApplyView iView) {
        this.iView = iView;
        data = new ArrayList<>();
    }

    //添加一个数据集合
    private List<OutStoreList> data;

    public List<OutStoreList> getData() {
        return data;
    }

    /**
     * Empties the list in place rather than replacing it, so a reference taken earlier from
     * getData stays current.
     */
    public void clearData() {
        data.clear();
    }


    /**
     * The department id comes from SPUtil, not from a parameter. page and pageSize are passed to
     * the api as separate arguments.
     */
    public void getAppClaimApplication(int page, int pageSize) {
        addDisposable(apiServer.getAppClaimApplication(SPUtil.getDeptId(), page, pageSize), new BaseObserver<OutStoreListModel>(iView, true) {

            @Override
            public void onSuccess(OutStoreListModel bean) {
                boolean b = ListUtil.isListEmpty(bean.getData());
                if (b) {
                    iView.noData(0);
                } else {
                    boolean hasMore = false;
                    // hasMore is true only when a page holds exactly 10 records, whatever pageSize
                    // was: 10 records give true, 7 give false.
                    if (bean.getData().size() == 10) {
                        hasMore = true;
                    } else {
                        int s = bean.getData().size();
                        hasMore = false;
                    }
                    // Appending before notifying means the view gets the full running list; pages
                    // of 10, 10 and 4 give 24 records on the third call.
                    data.addAll(bean.getData());
                    iView.setApplyStoreList(data, hasMore);
                }
            }

            @Override
            public void onError(String error) {
                iView.noData(0);
            }
        });
    }


    /**
     * Sends the same kind of query as a string map with the keys DeptId, pageSize and page. Its
     * results go into the same data list, so using both loaders without clearData merges their
     * records.
     */
    public void getAppOutStorePageList(int page, int pageSize) {
        Map<String, String> requestData = new HashMap<>();
        requestData.put("DeptId", SPUtil.getDeptId());
        requestData.put("pageSize", String.valueOf(pageSize));
        requestData.put("page", String.valueOf(page));
        addDisposable(apiServer.getAppOutStorePageList(requestData), new BaseObserver<OutStoreListModel>(iView, true) {

            @Override
            public void onSuccess(OutStoreListModel bean) {
                boolean b = ListUtil.isListEmpty(bean.getData());
                if (b) {
                    iView.noData(0);
                } else {
                    boolean hasMore = false;
                    if (bean.getData().size() == 10) {
                        hasMore = true;
                    } else {
                        int s = bean.getData().size();
                        hasMore = false;
                    }
                    data.addAll(bean.getData());
                    iView.setApplyStoreList(data, hasMore);
                }
            }

            @Override
            public void onError(String error) {
                iView.noData(0);
            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
