/*
 * Loads pages of finished-product stock-out records filtered by state, keeps every page received
 * in one list, and passes that whole list to the view after each successful page.
 */
package com.tang.fx2023.old_yc.presenter;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IRepertroyView;
import com.tang.fx2023.old_yc.model.ProductOutStockListBean;
import com.tang.fx2023.old_yc.model.ProductOutStockListBeanModel;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class RepertoryPresenter extends BasePresenter<IRepertroyView> {
    private IRepertroyView iView;
    /**
     * This list grows across calls, so clearData must run before reloading from the first page, or
     * the earlier records stay ahead of the new ones.
     */
    private List<ProductOutStockListBean> data;
    public RepertoryPresenter(IRepertroyView iView)
    {this.iView=iView;
         data = new ArrayList<>();
    }
    /**
     * Returns the same list instance that new pages are appended to.
     */
    public List<ProductOutStockListBean> getData()
    {
        return data;
    }
    public void clearData()
    {
        data.clear();
    }

    public void getFinishedProductOutStockList(String state, int page, int size) {
        addDisposable(apiServer.getFinishedProductOutStockList(state,SPUtil.getDeptId(), page, size), new BaseObserver<ProductOutStockListBeanModel>(iView, true) {
            @Override
            public void onSuccess(ProductOutStockListBeanModel productReportBean) {
                if(!ListUtil.isListEmpty(productReportBean.getData())){
                 // 仅当本页满10条时认为还有更多
                 boolean isShowMore = productReportBean.getData().size() == 10;
                     // For example, two full pages of 10 leave 20 records here, and setList gets
                     // all 20, not just the newest 10.
                     data.addAll(productReportBean.getData());
                    iView.setList(data,isShowMore);
                }else{
                    // An empty page leaves the list unchanged and reports noData(0), the same code
                    // used for failures.
                    iView.noData(0);
                }
            }
            @Override
            public void onError(String msg) {
                iView.noData(0);
            }

        });
    }
    @Override
    public void onDestroy() {

    }
}
