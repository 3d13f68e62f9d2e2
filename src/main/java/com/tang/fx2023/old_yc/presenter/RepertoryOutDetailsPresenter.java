/*
 * Drives a stock-out details form: it looks up transport people, receiving parties, employees,
 * batch numbers and finished-stock details, submits the stock-out record, and shows a bottom
 * action sheet to pick from strings. Results reach the view as numeric codes: noData(0) for an
 * empty result, noData(1) for a failed lookup, and noData(2) or noData(3) for a submit that
 * succeeded or failed. Lookups scoped to the department use SPUtil.getDeptId(), and the by-id
 * lookups send only the id. A choice made in the action sheet is sent through EventBus, not
 * through the view.
 */
package com.tang.fx2023.old_yc.presenter;

import android.content.Context;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IRepertoryOutDetailsView;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.FinishedProductBatchBeanModel;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyInfoByIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBeanModel;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonInfoByIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonListBeanModel;
import com.tang.fx2023.old_yc.model.RepertoryOutDetailsBeanModel;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.SelectBean;
import com.tang.fx2023.old_yc.tool.ListUtil;
import com.tang.fx2023.old_yc.view.ActionSheetDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RepertoryOutDetailsPresenter extends BasePresenter<IRepertoryOutDetailsView> {
    private IRepertoryOutDetailsView iView;
    public RepertoryOutDetailsPresenter(IRepertoryOutDetailsView iView)
    {this.iView=iView;

    }

    /**
     * 接口  ---   获取运输人员信息列表
     */
    public void getAppTransportPersonList() {
        addDisposable(apiServer.getAppTransportPersonList(SPUtil.getDeptId()), new BaseObserver<GetAppTransportPersonListBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppTransportPersonListBeanModel getAppTransportPersonListBeanModel) {
                // If ListUtil.isListEmpty reports the list as empty, noData(0) is sent; otherwise
                // the whole response model, not just its list, goes to successData.
                if (!ListUtil.isListEmpty(getAppTransportPersonListBeanModel.getData())) {
                    iView.successData(getAppTransportPersonListBeanModel);
                } else {
                    iView.noData(0);
                }
            }
            @Override
            public void onError(String msg) {iView.noData(1);
            }
        });
    }

    /**
     * 接口  ---   获取运输人员信息通过id
     */
    public void getAppTransportPersonInfoById(String id) {
        addDisposable(apiServer.getAppTransportPersonInfoById(id), new BaseObserver<GetAppTransportPersonInfoByIdBeanModel> (iView, true) {
            @Override
            public void onSuccess(GetAppTransportPersonInfoByIdBeanModel getAppTransportPersonInfoByIdBeanModel) {
                // Only the first element of the returned list is passed to successData, and any
                // further elements are dropped.
                if (!ListUtil.isListEmpty(getAppTransportPersonInfoByIdBeanModel.getData())) {
                    iView.successData(getAppTransportPersonInfoByIdBeanModel.getData().get(0));
                } else {
                    iView.noData(0);
                }
            }

            @Override
            public void onError(String msg) { iView.noData(1);
            }
        });
    }


    /**
     * 接口  ---  获取收货方信息通过id
     */
    public void getAppReceivePartyInfoById(String id) {
        addDisposable(apiServer.getAppReceivePartyInfoById(id), new BaseObserver<GetAppReceivePartyInfoByIdBeanModel> (iView, true) {
            @Override
            public void onSuccess(GetAppReceivePartyInfoByIdBeanModel getAppReceivePartyInfoByIdBeanModel) {
                // successData is called by three lookups in this class with different values, so
                // the view must handle each kind of value it gets.
                if (!ListUtil.isListEmpty(getAppReceivePartyInfoByIdBeanModel.getData())) {
                    iView.successData(getAppReceivePartyInfoByIdBeanModel.getData().get(0));
                } else {
                    iView.noData(0);
                }
            }
            @Override
            public void onError(String msg) {
                iView.noData(1);
            }
        });
    }

    /**
     * 接口  ---   获取收货方信息列表
     */
    public void getAppReceivePartyList() {
        addDisposable(apiServer.getAppReceivePartyList(SPUtil.getDeptId()), new BaseObserver<GetAppReceivePartyListBeanModel> (iView, true) {
            @Override
            public void onSuccess(GetAppReceivePartyListBeanModel getAppReceivePartyListBeanModel) {
                if (!ListUtil.isListEmpty(getAppReceivePartyListBeanModel.getData())) {
                    iView.setAppReceivePartyList(getAppReceivePartyListBeanModel.getData());
                } else {
                    iView.noData(0);
                }
            }
            @Override
            public void onError(String msg) { iView.noData(1);
            }
        });
    }
    /**
     * 接口  ---   获取员工
     */
    public void getAppEmployeeListBy(boolean check) {
        // The check flag is passed to BaseObserver, where the other requests here pass true.
        addDisposable(apiServer.getEmployeeList( SPUtil.getDeptId()), new BaseObserver<EmployeeList>(iView, check) {
            @Override
            public void onSuccess(EmployeeList getAppEmployeeBean) {
                if(!ListUtil.isListEmpty( getAppEmployeeBean.getData())){
                    iView.setAppEmployeeList(getAppEmployeeBean.getData());
                }else{
                    iView.noData(0);
                }
            }
            @Override
            public void onError(String msg) {
                iView.noData(1);
            }

        });
    }
    /**
     * 接口  ---   获取批次号
     */
    public void getFinishedProductBatchByfinishFoodName(String finishFoodName) {
        // The food name comes before the department id in this call.
        addDisposable(apiServer.getFinishedProductBatchByfinishFoodName( finishFoodName,SPUtil.getDeptId() ), new BaseObserver<FinishedProductBatchBeanModel>(iView, true) {
            @Override
            public void onSuccess(FinishedProductBatchBeanModel getAppEmployeeBean) {
                // Only a null data value counts as no data; any non-null value, even an empty one,
                // is passed on to the view.
                if(getAppEmployeeBean.getData()!=null){
                    iView.setFinishedProductBatchByfinishFoodName(getAppEmployeeBean.getData());
                }else{
                    iView.noData(0);
                }
            }
            @Override
            public void onError(String msg) {
                iView.noData(1);
            }

        });
    }
    /**
     * 接口  ---   获取成品库存明细
     */
    public void getFinishedProductByfinishFoodName(String finishFoodName) {
        addDisposable(apiServer.getFinishedProductByfinishFoodName( finishFoodName,SPUtil.getDeptId() ), new BaseObserver<RepertoryOutDetailsBeanModel>(iView, true) {
            @Override
            public void onSuccess(RepertoryOutDetailsBeanModel getProductOutStockListBeanModel) {
                if(!ListUtil.isListEmpty(getProductOutStockListBeanModel.getData())){
                    // Only the first stock-detail entry returned for the food name reaches the
                    // view.
                    iView.setFinishedProductByfinishFoodName(getProductOutStockListBeanModel.getData().get(0));
                }else{
                    iView.noData(0);
                }
            }
            @Override
            public void onError(String msg) {
                iView.noData(1);
            }
        });
    }


    /**
     * 接口  ---   新增成品出库信息
     */
    public void insertAPPFinishedProductExitInfo(Map<String, String> map) {
        // The map is sent as given, and no department id is added to it here.
        addDisposable(apiServer.insertAPPFinishedProductExitInfo(map), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModule) {iView.noData(2);

            }

            @Override
            public void onError(String msg) {
                iView.noData(3);
            }
        });
    }

    /**
     * Builds the sheet from item with the title at 14.5 sp and shows it before the click listener
     * is attached.
     */
    public void bottomDialog(Context context, String[] item, String title){
        ActionSheetDialog dialog = new ActionSheetDialog(
                context, item, null);
        dialog.title(title)
                .titleTextSize_SP(14.5F).show();
        dialog.setOnOperItemClickL((parent,it,position,id)->{
            // The sheet is dismissed before posting, and the SelectBean carries both the clicked
            // position and item[position], so subscribers on the default EventBus get the choice
            // without holding the dialog.
            dialog.dismiss();
            EventBus.getDefault().post(new SelectBean(position,item[position]));
        });
    }


    @Override
    public void onDestroy() {

    }
}
