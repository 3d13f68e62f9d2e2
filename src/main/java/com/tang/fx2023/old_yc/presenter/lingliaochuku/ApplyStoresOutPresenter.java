/*
 * Presenter for the outbound-request screen: each request method sends one apiServer call through
 * addDisposable, with a BaseObserver bound to the stored view, and passes the result on to a
 * setter on that view. The onError bodies here are empty, so a failed request leads to no view
 * callback from these observers. bottomDialog does not use the network; it reports the user's pick
 * by posting a SelectBean on the default EventBus.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import android.content.Context;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IApplyStoresOut;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.SelectBean;
import com.tang.fx2023.old_yc.model.lingliaochuku.AgreeOutStoreNumberListModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.ApplyOutStoreDetailModel;
import com.tang.fx2023.old_yc.tool.ListUtil;
import com.tang.fx2023.old_yc.view.ActionSheetDialog;

import org.greenrobot.eventbus.EventBus;

public class ApplyStoresOutPresenter extends BasePresenter<IApplyStoresOut> {
    /**
     * Kept separately from the BasePresenter type argument so that the anonymous observers can
     * call the view's own setters.
     */
    private IApplyStoresOut iView;

    public ApplyStoresOutPresenter(IApplyStoresOut iView) {
        this.iView = iView;
    }


    public void getAppOutStorePageList(String exitNo) {
        // The second BaseObserver argument is fixed to true here; getAppEmployeeListBy is the only
        // method that lets the caller choose it.
        addDisposable(apiServer.getAppAgreeOutStoreInfo(exitNo), new BaseObserver<ApplyOutStoreDetailModel>(iView, true) {
            @Override
            public void onSuccess(ApplyOutStoreDetailModel t) {
                // Only the first element of the returned list reaches the view; when the list is
                // empty, no setter is called.
                if (!ListUtil.isListEmpty(t.getData())) {
                    iView.setApplyOutStoreDetail(t.getData().get(0));
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void getAppAgreeOutStoreNumberList(String outStoreId) {
        addDisposable(apiServer.getAppAgreeOutStoreNumberList(outStoreId), new BaseObserver<AgreeOutStoreNumberListModel>(iView, true) {
            @Override
            public void onSuccess(AgreeOutStoreNumberListModel t) {
                // The list is passed through with no emptiness check, so the view may get an empty
                // list, unlike in the other two loaders.
                iView.setAgreeOutStoreNumberList(t.getData());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    public void getAppEmployeeListBy(boolean isShowProgress) {
        // The department id comes from SPUtil, not from a parameter, so the list always follows
        // the stored department.
        addDisposable(apiServer.getEmployeeList(SPUtil.getDeptId()), new BaseObserver<EmployeeList>(iView, isShowProgress) {
            @Override
            public void onSuccess(EmployeeList t) {
                if (!ListUtil.isListEmpty(t.getData())) {
                    iView.setAppEmployeeList(t.getData());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    public void updateAppSurplusNumber(String outStoreList, String outStoreId) {
        addDisposable(apiServer.updateAppSurplusNumber(outStoreList, outStoreId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel t) {
                // The response body is not inspected; any successful response counts as done.
                iView.success();
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    @Override
    public void onDestroy() {

    }


    public void bottomDialog(Context context, String[] arr, String title) {
        ActionSheetDialog dialog = new ActionSheetDialog(context, arr, null);
        dialog.title(title).titleTextSize_SP(14.5f).show();

        // The listener dismisses the sheet first, then posts both the index and the label, e.g.
        // arr {"A","B"} with the second row tapped gives SelectBean(1, "B").
        dialog.setOnOperItemClickL((parent, view1, position, id) -> {
            dialog.dismiss();
            EventBus.getDefault().post(new SelectBean(position, arr[position]));
        });
    }
}
