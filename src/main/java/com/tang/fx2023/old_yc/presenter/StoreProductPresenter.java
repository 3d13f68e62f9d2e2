/*
 * Loads one page of finished products for stock-out, filtered by department and food name, and
 * passes the rows to the view. The view's finishOutStoreProductListLoad runs before any data or
 * error is shown.
 */
package com.tang.fx2023.old_yc.presenter;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IStoreProductView;
import com.tang.fx2023.old_yc.model.OutStoreProductModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoreProductPresenter extends BasePresenter<IStoreProductView> {
    private IStoreProductView iView;

    public StoreProductPresenter(IStoreProductView iView) {
        this.iView = iView;
    }

    //获取成品出库列表

    /**
     * @param deptId   部门id
     * @param page     页码
     * @param pageSize pageSize
     */
    public void getOutStoreProductList(String deptId, int page, int pageSize, String foodName, boolean isShowLoadingDialog) {
        // Unlike the other list presenters here, page size comes from the caller and rows are not
        // kept between pages. Each call hands only its own page to the view.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("deptId", deptId);
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("foodName", foodName);
        // isShowLoadingDialog is passed as BaseObserver's second argument, which the other
        // presenters set to true.
        addDisposable(apiServer.getOutStoreProductList(paramsMap), new BaseObserver<OutStoreProductModelList>(iView, isShowLoadingDialog) {
            @Override
            public void onSuccess(OutStoreProductModelList bean) {
                iView.finishOutStoreProductListLoad();
                if (bean != null) {
                    if (bean.getData() != null) {
                        iView.setOutStoreProductList(bean.getData());
                    } else {
                        // Missing data becomes an empty list, while a null bean sets nothing.
                        iView.setOutStoreProductList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String res) {
                iView.finishOutStoreProductListLoad();
                iView.showError(res);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
