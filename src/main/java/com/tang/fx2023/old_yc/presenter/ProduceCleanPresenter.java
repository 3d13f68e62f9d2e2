/*
 * Loads the uncleaned food list and the employee list for a department and submits cleaning
 * records, passing each result to the view given to the constructor. In both list loaders the
 * finish callback runs first on success and on failure, and then the loader either sets a list or
 * shows the error text.
 */
package com.tang.fx2023.old_yc.presenter;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IProduceCleanView;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.ProduceList;

import java.util.ArrayList;
import java.util.Map;

public class ProduceCleanPresenter extends BasePresenter<IProduceCleanView> {
    private IProduceCleanView iView;

    public ProduceCleanPresenter(IProduceCleanView iView) {
        this.iView = iView;
    }

    /**
     * 获取未清洗食物列表
     */
    public void getUncleanedFoodList(String deptId, boolean isLoading) {
        // The caller's isLoading flag is passed straight to BaseObserver, while the other two
        // requests always pass true.
        addDisposable(apiServer.getUncleanedFoodList(deptId), new BaseObserver<ProduceList>(iView, isLoading) {
            @Override
            public void onSuccess(ProduceList produceList) {
                iView.finishProduceListLoad();
                // A null response and a null data field both become an empty list, so on success
                // the view always gets a non-null list.
                if (produceList==null||produceList.getData()==null){
                    iView.setProduceList(new ArrayList<>());
                }else {
                    iView.setProduceList(produceList.getData());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishProduceListLoad();
                iView.showError(msg);
            }
        });
    }



    /**
     * 获取员工列表
     */
    public void getEmployeeList(String deptId) {
        addDisposable(apiServer.getEmployeeList(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList employeeList) {
                iView.finishEmployeeListLoad();
                // Here a null response stops after the finish callback and sets no list, while a
                // response whose data is null still sets an empty list.
                if (employeeList==null){
                    return;
                }
                if (employeeList.getData()==null){
                    iView.setEmployeeList(new ArrayList<>());
                }else {
                    iView.setEmployeeList(employeeList.getData());
                }

            }

            @Override
            public void onError(String msg) {
                iView.finishEmployeeListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * 接口  ---  清洁食物
     */

    public void saveCleanFood(Map<String, String> map) {
        // Each key:value pair of the map is written to the error log under tag OPEE before the
        // request is sent.
        for (Map.Entry<String,String> entry:map.entrySet()) {
            Log.e("OPEE",entry.getKey()+":"+entry.getValue());
        }

        addDisposable(apiServer.appSaveCleanInfo(map), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The whole BaseModel is passed on to updateCommitSave, while a failure passes
                // only the message to errorCommitSave.
                iView.updateCommitSave(baseModel);
            }

            @Override
            public void onError(String msg) {iView.errorCommitSave(msg);
            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
