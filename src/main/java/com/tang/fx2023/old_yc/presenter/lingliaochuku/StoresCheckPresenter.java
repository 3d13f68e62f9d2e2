/*
 * Pages through outbound-store records for the SPUtil department, filtered by a status string, and
 * sends an audit request for one record. Pages build up in data: each non-empty page is appended,
 * and the full list goes to setStoreStatusList with a more-pages flag. An empty page or an error
 * calls noData(0). A successful audit calls noData(1), so the code 1 marks it apart from the 0
 * that list loading sends.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStroesCheckView;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusList;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusListModel;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class StoresCheckPresenter extends BasePresenter<IStroesCheckView> {
    private IStroesCheckView iView;

    public StoresCheckPresenter(IStroesCheckView iView) {
        this.iView = iView;
        data = new ArrayList<>();
    }

    //添加一个数据集合
    private List<GetAppOutStoreStatusList> data;

    public List<GetAppOutStoreStatusList> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
    }


    public void getAppOutStoreStatusList(String status, int page, int pageSize) {
        addDisposable(apiServer.getAppOutStoreStatusList(status, SPUtil.getDeptId(), page, pageSize), new BaseObserver<GetAppOutStoreStatusListModel>(iView, true) {

            @Override
            public void onSuccess(GetAppOutStoreStatusListModel bean) {
                boolean b = ListUtil.isListEmpty(bean.getData());
                if (b) {
                    iView.noData(0);
                } else {
                    boolean hasMore = false;
                    // A page counts as possibly followed by more only when it holds exactly 10
                    // records; 9 or fewer set hasMore to false.
                    if (bean.getData().size() == 10) {
                        hasMore = true;
                    } else {
                        int s = bean.getData().size();
                        hasMore = false;
                    }
                    data.addAll(bean.getData());
                    iView.setStoreStatusList(data, hasMore);
                }
            }

            @Override
            public void onError(String error) {
                iView.noData(0);
            }
        });
    }


    /**
     * Sends the audit for outStoreId without touching data, so refreshing the list after noData(1)
     * is left to the view.
     */
    public void sendAuditToOutStore(String outStoreId) {
        addDisposable(apiServer.sendAuditToOutStore(outStoreId), new BaseObserver<BaseModel>(iView, true) {

            @Override
            public void onSuccess(BaseModel bean) {
                iView.noData(1);
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
