/*
 * Builds paged list requests for the outbound-store list and the stock list, sends them through
 * apiServer, and hands the results to the IStoreView given at construction. Each method builds a
 * fresh ListRequest and passes it to addDisposable with a BaseObserver that carries the caller's
 * loading flag. On either outcome, finishOutStoreListLoad runs before data or an error reaches the
 * view. A null response or null data becomes an empty list, so a successful call always delivers a
 * list.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreView;
import com.tang.fx2023.old_yc.model.lingliaochuku.AMOutStoreModelList;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModelList;

import java.util.ArrayList;

public class StorePresenter extends BasePresenter<IStoreView> {
    private IStoreView iView;

    public StorePresenter(IStoreView iView) {
        this.iView = iView;
    }

    /**
     * page, pageSize, productName, startDate and endDate are copied into the request. The filters
     * sit in a new ListRequest.Param, so each call starts with no leftover filters.
     */
    public void getOutStoreList(String deptId, int page, int pageSize, String productName, String startDate, String endDate, boolean isLoading) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.startDate = startDate;
        request.params.endDate = endDate;
        request.params.productName = productName;
        addDisposable(apiServer.getOutStoreList(request), new BaseObserver<OutStoreModelList>(iView,isLoading) {
            @Override
            public void onSuccess(OutStoreModelList bean) {
                // The load ends before the data check, so the view leaves its loading state even
                // when the response holds nothing.
                iView.finishOutStoreListLoad();
                if (bean != null && bean.getData() != null){
                    iView.setOutStoreList(bean.getData().records);
                }else {
                    iView.setOutStoreList(new ArrayList<>());
                }

            }

            @Override
            public void onError(String error) {
                iView.finishOutStoreListLoad();
                iView.showError(error);
            }
        });
    }

    /**
     * Follows the same flow as getOutStoreList, but productName is the only filter and results go
     * to AMSetOutStoreList. It shares finishOutStoreListLoad with the other list.
     */
    public void getKuCunList(String deptId, int page, int pageSize, String productName,boolean isLoading) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.productName = productName;
        addDisposable(apiServer.getKuCunList(request), new BaseObserver<AMOutStoreModelList>(iView,isLoading) {
            @Override
            public void onSuccess(AMOutStoreModelList bean) {
                iView.finishOutStoreListLoad();
                if (bean != null && bean.getData() != null){
                    iView.AMSetOutStoreList(bean.getData().records);
                }else {
                    iView.AMSetOutStoreList(new ArrayList<>());
                }

            }

            @Override
            public void onError(String error) {
                iView.finishOutStoreListLoad();
                iView.showError(error);
            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
