/*
 * Loads pending stock-in records page by page into a list kept by this presenter, and lets the
 * user approve one record by table name and id. Each successful page is appended to data, and the
 * whole list is then passed to setList. Callers therefore need clearData before reloading from
 * page one. Approval success is reported only as noData(1).
 */
package com.tang.fx2023.old_yc.presenter;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IWaiteInputView;
import com.tang.fx2023.old_yc.model.GetFinishedProductToWareHouseListBean;
import com.tang.fx2023.old_yc.model.GetFinishedProductToWareHouseListBeanModel;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待入库
 */
public class WaiteInputPresenter extends BasePresenter<IWaiteInputView> {
    private IWaiteInputView iView;
    /**
     * The same list that getData returns, shared with the caller.
     */
    private List<GetFinishedProductToWareHouseListBean> data;

    public WaiteInputPresenter(IWaiteInputView iView) {
        this.iView = iView;
        data = new ArrayList<>();
    }

    public List<GetFinishedProductToWareHouseListBean> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
    }

    //列表
    public void getFinishedProductToWareHouseList(int page, int pageSize) {
        // The department id comes from SPUtil and pageSize from the caller, but onSuccess still
        // compares the row count against 10.
        addDisposable(apiServer.getFinishedProductToWareHouseList(SPUtil.getDeptId(), page, pageSize), new BaseObserver<GetFinishedProductToWareHouseListBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetFinishedProductToWareHouseListBeanModel bean) {
                boolean over = false;
                if (ListUtil.isListEmpty(bean.getData())) {
                    // Unlike the stock-in confirmation presenter, an empty page neither clears nor
                    // resends the list, so the view keeps whatever it already shows.
                    iView.noData(0);
                    return;
                } else {
                    // The flag passed to setList is true only for exactly 10 rows. With pageSize
                    // 20 and 15 rows returned, it is false.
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
                iView.noData(0);
            }
        });
    }

    //同意入库
    public void consentTestByTableName(String tableName, String id) {
        addDisposable(apiServer.consentTestByTableName(tableName, id), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel bean) {
                iView.noData(1);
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
