/*
 * Drives a finished-product outbound form screen. Each public method starts one asynchronous
 * apiServer request, registers it with addDisposable, and hands the result to the
 * ICpInfoDetailsView held in iView. The requests share no state beyond that view and the
 * department id read from SPUtil, so they can be called in any order. Success callbacks unwrap
 * getData() and route it to a matching view setter; empty lists are either skipped or replaced
 * with a new empty list, and most failures fall back to noData(). A pick from the bottom dialog
 * comes back through EventBus, not as a return value.
 */
package com.tang.fx2023.old_yc.presenter;

import android.content.Context;
import android.util.Log;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.ICpInfoDetailsView;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.GetAppFinishedCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedWhereListModel;
import com.tang.fx2023.old_yc.model.GetAppOutStoreAuditInfoModel;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyInfoByIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBeanModel;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonInfoByIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonListBeanModel;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.SelectBean;
import com.tang.fx2023.old_yc.tool.ListUtil;
import com.tang.fx2023.old_yc.view.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CpInfoDetailsPresenter extends BasePresenter<ICpInfoDetailsView> {
    /**
     * Set once in the constructor; every observer callback below reports to it.
     */
    private ICpInfoDetailsView iView;

    public CpInfoDetailsPresenter(ICpInfoDetailsView view) {
        this.iView = view;
    }

    @Override
    public void onDestroy() {

    }

    public void getDeptIsAudit(String deptId) {
        Log.e("xbtrace", "getDeptIsAudit");

        // finishDeptIsAuditLoad runs first on both success and error, so the view is told the load
        // finished before it gets the value or the error message.
        addDisposable(apiServer.getDeptIsAudit(deptId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel model) {
                iView.finishDeptIsAuditLoad();
                // A null model or null data is reported as "1", the same as any nonzero value.
                if(model == null || model.getData() == null){
                    iView.setDeptIsAudit("1");
                }else{
                    // The data is turned into a string and parsed as a double, so a number or
                    // numeric text both work. For example, 0.0 becomes "0.0", parses to 0.0 and
                    // gives "0", while 2 gives "1". The comparison below unboxes the Double.
                    Double isAudit =Double.valueOf(String.valueOf(model.getData()));
                    if(isAudit == 0){
                        iView.setDeptIsAudit("0");
                    }else{
                        iView.setDeptIsAudit("1");
                    }
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishDeptIsAuditLoad();
                iView.showError(msg);
            }
        });
    }

    //获取出库部门人员信息
    public void getAppEmployeeFinishedListByDeptId(boolean isShowLoading) {
        Log.e("xbtrace", "getAppEmployeeFinishedListByDeptId");

        // isShowLoading is passed as the observer's second argument, which every other call in
        // this class fixes at true. If ListUtil reports the list as empty, the view is left
        // untouched, and errors are dropped, so the view keeps whatever it already had.
        addDisposable(apiServer.getAppEmployeeFinishedListByDeptId(SPUtil.getDeptId()), new BaseObserver<EmployeeList>(iView, isShowLoading) {
            @Override
            public void onSuccess(EmployeeList list) {
                if (!ListUtil.isListEmpty(list.getData())) {
                    iView.setAppEmployeeList(list.getData());
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //根据作业部门获取出库部门人员信息
    public void getAppEmployeeByOutWhere(String outWhere) {
        Log.e("xbtrace", "getAppEmployeeByOutWhere");

        // Same lookup, narrowed by the chosen outWhere as well as the SPUtil department; results
        // go to their own setter. Empty data and errors are ignored.
        addDisposable(apiServer.getAppEmployeeByOutWhere(SPUtil.getDeptId(), outWhere), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList list) {
                if (!ListUtil.isListEmpty(list.getData())) {
                    iView.setAppEmployeeByOutWhere(list.getData());
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //获取出库编号和出库日期
    public void getAppFinishedCodeAndTime() {
        Log.e("xbtrace", "getAppFinishedCodeAndTime");
        // The data goes to the view without a check; any failure shows noData.
        addDisposable(apiServer.getAppFinishedCodeAndTime(), new BaseObserver<GetAppFinishedCodeAndTimeModel>(iView, true) {
            @Override
            public void onSuccess(GetAppFinishedCodeAndTimeModel model) {
                iView.setAppOutStoreCodeAndTime(model.getData());
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //获取出库去向列表
    public void getAppReceivePartyList() {
        Log.e("xbtrace", "getAppReceivePartyList");

        addDisposable(apiServer.getAppReceivePartyList(SPUtil.getDeptId()), new BaseObserver<GetAppReceivePartyListBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppReceivePartyListBeanModel model) {
                // An empty result still calls the setter, with a new empty list, so a successful
                // request always delivers a list to the view.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppReceivePartyList(model.getData());
                } else {
                    iView.setAppReceivePartyList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //获取出库运输人员列表
    public void getAppTransportPersonList() {
        Log.e("xbtrace", "getAppTransportPersonList");

        addDisposable(apiServer.getAppTransportPersonList(SPUtil.getDeptId()), new BaseObserver<GetAppTransportPersonListBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppTransportPersonListBeanModel model) {
                // Same rule as the receive-party list: an empty result becomes a new empty list,
                // and only an error shows noData.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppTransportPersonList(model.getData());
                } else {
                    iView.setAppTransportPersonList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //获取作业部门列表
    public void getAppOutStoreWhereList() {
        Log.e("xbtrace", "getAppOutStoreWhereList");

        addDisposable(apiServer.getAppFinishedWhereList(), new BaseObserver<GetAppFinishedWhereListModel>(iView, true) {
            @Override
            public void onSuccess(GetAppFinishedWhereListModel model) {
                // Unlike the two lists above, an empty result or an error leaves the view
                // unchanged.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppOutStoreWhereList(model.getData());
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //添加或修改成品出库信息
    public void insertOrUpdateAPPFinishedProductExitInfo(Map<String, String> dates) {
        Log.e("xbtrace", "insertOrUpdateAPPFinishedProductExitInfo");
        // dates is sent as given. The raw BaseModel goes to updateOutStoreInfo for the view to
        // inspect, and an error message goes to errorOutStoreInfo.
        addDisposable(apiServer.insertOrUpdateAPPFinishedProductExitInfo(dates), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel model) {
                iView.updateOutStoreInfo(model);
            }

            @Override
            public void onError(String msg) {
                iView.errorOutStoreInfo(msg);
            }
        });
    }

    //根据运输去向id获取运输去向信息
    public void getAppReceivePartyInfoById(String id) {
        Log.e("xbtrace", "getAppReceivePartyInfoById");

        addDisposable(apiServer.getAppReceivePartyInfoById(id), new BaseObserver<GetAppReceivePartyInfoByIdBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppReceivePartyInfoByIdBeanModel model) {
                // Only the first record of the returned list is used; an empty list is reported
                // the same way as a failed request.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppReceivePartyInfo(model.getData().get(0));
                }else{
                    iView.noData();
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //根据ID获取运输人员信息
    public void getAppTransportPersonInfoById(String id) {
        Log.e("xbtrace", "getAppTransportPersonInfoById");
        addDisposable(apiServer.getAppTransportPersonInfoById(id), new BaseObserver<GetAppTransportPersonInfoByIdBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppTransportPersonInfoByIdBeanModel model) {
                // Same first-record rule as the receive-party lookup.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppTransportPersonInfo(model.getData().get(0));
                }else{
                    iView.noData();
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }


    //获取出库申请单进度
    public void getAppOutStoreAuditInfo(String outStoreId) {
        // Takes the outbound record id. The data goes to successData unchecked, and any error
        // falls back to noData.
        addDisposable(apiServer.getAppOutStoreAuditInfo(outStoreId), new BaseObserver<GetAppOutStoreAuditInfoModel>(iView, true) {
            @Override
            public void onSuccess(GetAppOutStoreAuditInfoModel model) {
                iView.successData(model.getData());
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    public void bottomDialog(Context context, String[] lists, String title) {
        // Builds a sheet listing the entries of lists and shows it with the given title at 14.5sp.
        // The third constructor argument is passed as null.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context, lists,
                null);
        actionSheetDialog.title(title).titleTextSize_SP(14.5f).show();
        // The choice is not returned. The sheet is dismissed, and a SelectBean carrying the index
        // and its text from lists is posted on the default EventBus, so a subscriber must be
        // registered to receive it.
        actionSheetDialog.setOnOperItemClickL((parent, view, position, id) -> {
            actionSheetDialog.dismiss();
            EventBus.getDefault().post(new SelectBean(position, lists[position]));
        });
    }
}
