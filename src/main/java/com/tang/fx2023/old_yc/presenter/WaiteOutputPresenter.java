/*
 * Loads finished-product stock-out records for a given state page by page, appending each page to
 * a kept list that the view receives in full. Callers should call clearData when the state changes
 * or paging restarts, since new rows are otherwise added to the ones already held.
 */
package com.tang.fx2023.old_yc.presenter;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IWaiteOutputView;
import com.tang.fx2023.old_yc.model.ProductOutStockListBean;
import com.tang.fx2023.old_yc.model.ProductOutStockListBeanModel;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class WaiteOutputPresenter extends BasePresenter<IWaiteOutputView> {
    private IWaiteOutputView iView;
    /**
     * getData returns this list itself, so the caller sees later appends.
     */
    private List<ProductOutStockListBean> data;

    public WaiteOutputPresenter(IWaiteOutputView iView) {
        this.iView = iView;
        data = new ArrayList<>();
    }

    public List<ProductOutStockListBean> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
    }

    //出库
    public void getFinishedProductOutStockList(String state, int page, int pageSize) {
        // state goes first and the department id comes from SPUtil.
        addDisposable(apiServer.getFinishedProductOutStockList(state,SPUtil.getDeptId(), page, pageSize), new BaseObserver<ProductOutStockListBeanModel>(iView, true) {
            @Override
            public void onSuccess(ProductOutStockListBeanModel bean) {
                boolean over = false;
                // An empty or missing page only signals noData(0); the list already held is
                // neither cleared nor resent.
                if (ListUtil.isListEmpty(bean.getData())) {
                    iView.noData(0);
                    return;
                } else {
                    // A full page of 10 rows gives true, while 4 rows, for example, give false.
                    if (bean.getData().size() == 10)
                        over = true;
                    else
                        over = bean.getData().size() == 0 ? true : false;
                }
                data.addAll(bean.getData());
                iView.setList(data, over);
            }

            @Override
            public void onError(String res) {
                // Errors send the same noData(0) signal as empty pages.
                iView.noData(0);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
