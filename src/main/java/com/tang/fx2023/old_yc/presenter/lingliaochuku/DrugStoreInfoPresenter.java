/*
 * Presenter for the drug out-store form: it loads the dept audit flag, the order details, the
 * destination list, the three person lists and the code/time field info, then submits the edited
 * order. Each loader calls its view's finish…Load callback first on both success and error, so the
 * view can end that load's waiting state before it gets data or showError. Null responses become
 * an empty list or an explicit null, except in the list loaders: there a null response object sets
 * nothing, and only the finish callback runs. updateOutStoreInfo reports through
 * updateOutStoreInfo and errorOutStoreInfo and has no finish callback.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IDrugStoreInfoView;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeBean;
import com.tang.fx2023.old_yc.model.OutStoreWhereList;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreAuditInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrugStoreInfoPresenter extends BasePresenter<IDrugStoreInfoView>{
    /**
     * The same view instance is handed to every observer and receives every callback.
     */
    private IDrugStoreInfoView iView;

    public DrugStoreInfoPresenter(IDrugStoreInfoView iView) {
        this.iView = iView;
    }

    /**
     * 查找科室是否需要审核
     */
    public void getDeptIsAudit(String deptId){
        addDisposable(apiServer.getDeptIsAuditDG(deptId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel t) {
                // Called before the result is checked, so it also runs when the response or its
                // data is null.
                iView.finishDeptIsAuditLoad();
                if (t != null && t.getData() != null){
                    // The data is unboxed as a double, and only an exact 0.0 yields "0". For
                    // example, 0.0 gives "0" and 1.0 gives "1", and a null response or null data
                    // also falls through to "1".
                    if ((double) t.getData() == 0.0){
                        iView.setDeptIsAudit("0");
                    }else {
                        iView.setDeptIsAudit("1");
                    }
                }else {
                    iView.setDeptIsAudit("1");
                }

            }

            @Override
            public void onError(String msg) {
                iView.finishDeptIsAuditLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * 获取单个出库单信息
     * @param exitNo
     * @param deptId
     */
    public void getOutStoreAuditInfo(String exitNo, String deptId){
        // Page and PageSize are sent as empty strings; only DeptId and ExitNo carry values.
        Map<String, String> map = new HashMap<>();
        map.put("DeptId",deptId);
        map.put("ExitNo",exitNo);
        map.put("Page","");
        map.put("PageSize","");
        addDisposable(apiServer.getOutStoreAuditInfoDG(map), new BaseObserver<DrugOutStoreAuditInfoBean>(iView, true) {
            @Override
            public void onSuccess(DrugOutStoreAuditInfoBean t) {
                iView.finisheOutStoreAuditInfoLoad();
                if (t != null && t.getData() != null){
                    iView.setOutStoreAuditInfo(t.getData());
                }else {
                    // The view must accept null here: a missing response or missing data is passed
                    // on as null, not as an empty object.
                    iView.setOutStoreAuditInfo(null);
                }
            }

            @Override
            public void onError(String msg) {
                iView.finisheOutStoreAuditInfoLoad();
                iView.showError(msg);
            }
        });
    }
    /**
     * 获取去向信息
     */
    public void getOutStoreWhereList(){
        addDisposable(apiServer.getAppDrugExitWhereList(), new BaseObserver<OutStoreWhereList>(iView, true) {
            @Override
            public void onSuccess(OutStoreWhereList t) {
                iView.finishedOutStoreWhereListLoad();
                // When t itself is null, no setter is called, and the view only gets the finish
                // callback above.
                if (t != null){
                    if (t.getData() != null){
                        // The response holds a single OutStoreWhereModel, so it is wrapped in a
                        // one-element list to fit the view's list setter.
                        List<OutStoreWhereModel> dataList = new ArrayList<>();
                        dataList.add(t.getData());
                        iView.setOutStoreWhereList(dataList);
                    }else {
                        iView.setOutStoreWhereList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishedOutStoreWhereListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * 获取取药人列表
     */
    public void getEmployeeList(String deptId){
        // getEmployeeList, getReceivePersonList and getTransportPersonList share this shape and
        // differ only in the endpoint and the view callbacks they call.
        addDisposable(apiServer.getEmployeeListDG(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList t) {
                iView.finishedEmployeeListLoad();
                if (t != null){
                    if (t.getData() != null){
                        iView.setEmployeeList(t.getData());
                    }else {
                        iView.setEmployeeList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishedEmployeeListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * 获取接收人列表
     */
    public void getReceivePersonList(String deptId){
        // The employee list model is reused for receivers; only the endpoint changes.
        addDisposable(apiServer.getReceivePersonListDG(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList t) {
                iView.finishedReceivePersonListLoad();
                if (t != null){
                    if (t.getData() != null){
                        iView.setReceivePersonList(t.getData());
                    }else {
                        iView.setReceivePersonList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishedReceivePersonListLoad();
                iView.showError(msg);
            }
        });
    }
    /**
     * 获取派送人列表
     */
    public void getTransportPersonList(String deptId){
        // The transport-person list uses the same null handling: null data gives an empty list,
        // and a null response sets nothing.
        addDisposable(apiServer.getTransportPersonListDG(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList t) {
                iView.finishedTransportPersonListLoad();
                if (t != null){
                    if (t.getData() != null){
                        iView.setTransportPersonList(t.getData());
                    }else {
                        iView.setTransportPersonList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishedTransportPersonListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * 获取产品编码规则中包含"时间"的字段信息
     */
    public void getOutStoreCodeAndTime(){
        addDisposable(apiServer.getOutStoreProductCodeAndTimeDG(), new BaseObserver<OutStoreCodeAndTimeBean>(iView, true) {
            @Override
            public void onSuccess(OutStoreCodeAndTimeBean t) {
                iView.finishedOutStoreCodeAndTimeLoad();
                if (t != null && t.getData() != null){
                    iView.setOutStoreCodeAndTime(t.getData());
                }else {
                    // Like the order info, a missing result reaches the view as null.
                    iView.setOutStoreCodeAndTime(null);
                }
            }
            @Override
            public void onError(String msg) {
                iView.finishedOutStoreCodeAndTimeLoad();
                iView.showError(msg);
            }
        });
    }

    public void updateOutStoreInfo(Map<String,String> map){
        // Every key and value is written to the log at error level before the request is sent.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Log.e("updateOutStoreInfo",entry.getKey() + "---" + entry.getValue() );
        }

        addDisposable(apiServer.updateOutStoreInfoDG(map), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel t) {
                // The whole BaseModel is handed to the view, which must read the outcome from it
                // itself.
                iView.updateOutStoreInfo(t);
            }

            @Override
            public void onError(String msg) {
                iView.errorOutStoreInfo( msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
