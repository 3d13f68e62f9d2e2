/*
 * Serves the cooking entry screen: it loads employee, unit, cooking food and warehouse lists plus
 * a product code and time, and submits the finished cooking record through
 * insertAppFinishedProduct. Every loader follows one pattern: its finish callback runs first on
 * both success and failure, then success sets the data and failure calls showError with the
 * message. On success the list loaders replace a null response or null data with an empty list, so
 * the view's list setters get non-null lists, while the code-and-time loader passes null instead.
 */
package com.tang.fx2023.old_yc.presenter;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IProduceCookInfoView;
import com.tang.fx2023.old_yc.model.CookingFoodList;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeBean;
import com.tang.fx2023.old_yc.model.UnitList;
import com.tang.fx2023.old_yc.model.WarehouseList;

import java.util.ArrayList;
import java.util.Map;

public class ProduceCookInfoPresenter extends BasePresenter<IProduceCookInfoView> {

    private IProduceCookInfoView iView;

    public ProduceCookInfoPresenter(IProduceCookInfoView iView) {
        this.iView = iView;
    }

    /**
     * 提交烹饪信息接口
     */
    public void saveCookingFood(Map<String, String> map) {
        // Each entry of the submitted map is logged under tag OPEE before the request, and the map
        // is then sent unchanged.
        for (Map.Entry<String,String> entry:map.entrySet()) {
            Log.e("OPEE",entry.getKey()+":"+entry.getValue());
        }
        addDisposable(apiServer.insertAppFinishedProduct(map), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The full BaseModel reaches updateCommitSave and only the message reaches
                // errorCommitSave, so any check of the returned model happens in the view.
                iView.updateCommitSave(baseModel);
            }

            @Override
            public void onError(String msg) {
                iView.errorCommitSave(msg);
            }
        });
    }


    /**
     * 获取员工列表接口
     */
    public void getEmployeeList(String deptId) {
        addDisposable(apiServer.getEmployeeList(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList employeeList) {
                iView.finishEmployeeListLoad();
                // Unlike ProduceCleanPresenter.getEmployeeList, a null response here also yields
                // an empty list instead of skipping the setter.
                if (employeeList==null||employeeList.getData()==null){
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
     * 获取单位列表接口
     */
    public void getUnitList() {
        // This request takes no department id, unlike the other loaders in this class.
        addDisposable(apiServer.getUnitList(), new BaseObserver<UnitList>(iView, true) {
            @Override
            public void onSuccess(UnitList unitList) {
                iView.finishUnitListLoad();
                if (unitList==null||unitList.getData()==null){
                    iView.setUnitList(new ArrayList<>());
                }else {
                    iView.setUnitList(unitList.getData());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishUnitListLoad();
                iView.showError(msg);
            }
        });
    }
    /**
     * 获取烹饪食物列表接口
     */
    public void getCookingFoodList(String deptId) {
        // The deptId is forwarded unchanged. A null response and an empty result both leave the
        // view with an empty list.
        addDisposable(apiServer.getCookingFoodList(deptId), new BaseObserver<CookingFoodList>(iView, true) {
            @Override
            public void onSuccess(CookingFoodList cookingFoodList) {
                iView.finishCookingFoodListLoad();
                if (cookingFoodList==null||cookingFoodList.getData()==null){
                    iView.setCookingFoodList(new ArrayList<>());
                }else {
                    iView.setCookingFoodList(cookingFoodList.getData());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishCookingFoodListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * 获取仓库列表接口
     */
    public void getWarehouseList(String deptId) {
        // The deptId is forwarded unchanged. Missing data is handled the same way as in the other
        // list loaders.
        addDisposable(apiServer.getWarehouseList(deptId), new BaseObserver<WarehouseList>(iView, true) {
            @Override
            public void onSuccess(WarehouseList warehouseList) {
                iView.finishWarehouseListLoad();
                if (warehouseList==null||warehouseList.getData()==null){
                    iView.setWarehouseList(new ArrayList<>());
                }else {
                    iView.setWarehouseList(warehouseList.getData());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishWarehouseListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     *获取烹饪成品编码和时间接口
     */
    public void getCookProductCodeAndTime(){
        addDisposable(apiServer.getCookProductCodeAndTime(),new BaseObserver<OutStoreCodeAndTimeBean>(iView,true){
            @Override
            public void onSuccess(OutStoreCodeAndTimeBean outStoreCodeAndTimeBean) {
                iView.finishedCookCodeAndTimeLoad();
                if (outStoreCodeAndTimeBean==null||outStoreCodeAndTimeBean.getData()==null){
                    // This is the only loader here that hands null to the view on missing data, so
                    // setCookCodeAndTime has to accept null.
                    iView.setCookCodeAndTime(null);
                }else {
                    iView.setCookCodeAndTime(outStoreCodeAndTimeBean.getData());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishedCookCodeAndTimeLoad();
                iView.showError(msg);
            }
        });
    }
    /**
     * onDestroy has an empty body, so nothing extra is released here when the presenter is
     * destroyed.
     */
    @Override
    public void onDestroy() {

    }
}
