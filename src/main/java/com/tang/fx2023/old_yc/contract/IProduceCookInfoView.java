/*
 * Declares callbacks that receive employee, cooking-food, warehouse and unit lists and a
 * code-and-time model. Each of these has a matching parameterless finish signal. The outcome of a
 * save arrives either as a BaseModel or as an error message.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.CookingFoodModel;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.UnitModel;
import com.tang.fx2023.old_yc.model.WarehouseModel;

import java.util.List;

public interface IProduceCookInfoView extends BaseView {


    void setEmployeeList(List<EmployeeModel> employeeList);

    void setCookingFoodList(List<CookingFoodModel> cookingFoodList);

    void setWarehouseList(List<WarehouseModel> warehouseList);

    void setUnitList(List<UnitModel> unitList);

    /**
     * Takes OutStoreCodeAndTimeModel, the same type that IStoreProductInfoView uses for its code
     * and time.
     */
    void setCookCodeAndTime(OutStoreCodeAndTimeModel cookCodeAndTimeModel);

    void updateCommitSave(BaseModel baseModel);

    void errorCommitSave(String errorMessage);

    void finishEmployeeListLoad();

    void finishCookingFoodListLoad();

    void finishWarehouseListLoad();

    void finishUnitListLoad();

    void finishedCookCodeAndTimeLoad();
}
