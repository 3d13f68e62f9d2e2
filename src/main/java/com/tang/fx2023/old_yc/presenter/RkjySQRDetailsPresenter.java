/*
 * Drives the stock-in detail screen: it fetches one record by fid, saves edits to it, loads the
 * warehouse drop-down and shows a bottom action sheet for picking an option. The department id for
 * the fetch and the drop-down comes from SPUtil.getDeptId, not from the caller. Results go back
 * through the view interface. The one exception is the sheet selection, which is posted on the
 * default EventBus as a SelectBean for any subscriber.
 */
package com.tang.fx2023.old_yc.presenter;

import android.content.Context;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IRkjySQRDetailsView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductInfoByFidBeanModel;
import com.tang.fx2023.old_yc.model.GetAppWarehouseDropDownListModel;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.SelectBean;
import com.tang.fx2023.old_yc.tool.ListUtil;
import com.tang.fx2023.old_yc.view.ActionSheetDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 入库详情
 */
public class RkjySQRDetailsPresenter extends BasePresenter<IRkjySQRDetailsView> {
    private IRkjySQRDetailsView iView;

    public RkjySQRDetailsPresenter(IRkjySQRDetailsView iView) {
        this.iView = iView;
    }

    //list
    public void getAppFinishedProductInfoByFid(String fid) {
        addDisposable(apiServer.getAppFinishedProductInfoByFid(SPUtil.getDeptId(),fid), new BaseObserver<GetAppFinishedProductInfoByFidBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppFinishedProductInfoByFidBeanModel bean) {
                // The payload is passed to the view as returned, without a null check.
                iView.successData(bean.getData());
            }

            @Override
            public void onError(String res) {
                iView.noData();
            }
        });
    }

    public void updateAppFinishedProduct(String productNumber,String fid,String unit,String specifi,String wareId) {
        // Parameters are forwarded to the API in the same order. Success calls sendSHSuccess, and
        // any error falls back to noData.
        addDisposable(apiServer.updateAppFinishedProduct(productNumber,fid,unit,specifi,wareId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel bean) {
                iView.sendSHSuccess();
            }

            @Override
            public void onError(String res) {
                iView.noData();
            }
        });
    }

    public void getAppWarehouseDropDownList(){
        addDisposable(apiServer.getAppWarehouseDropDownList(SPUtil.getDeptId()), new BaseObserver<GetAppWarehouseDropDownListModel>(iView, true) {
            @Override
            public void onSuccess(GetAppWarehouseDropDownListModel bean) {
                // An empty or missing warehouse list leaves the view untouched, so a list already
                // shown stays on screen.
                if(!ListUtil.isListEmpty(bean.getData())){
                    iView.setAppWarehouseDropDownList(bean);
                }
            }

            @Override
            public void onError(String res) {

            }
        });
    }
    @Override
    public void onDestroy() {
    }

    public void bottomDialog(Context context, String[] s, String title) {

        // The items array s supplies the rows shown in the sheet and, in the click handler, the
        // text of the chosen row.
        ActionSheetDialog dialog = new ActionSheetDialog(context, s, null);
        dialog.title(title)
                .titleTextSize_SP(14.5f)
                .show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            // The sheet is dismissed first, and then the chosen index and its text are posted. For
            // position 2, the event carries 2 and s[2].
            dialog.dismiss();
            EventBus.getDefault().post(new SelectBean(position, s[position]));

        });
    }
}
