/*
 * Declares callbacks that receive employee and ProduceModel lists, each with a matching
 * parameterless finish signal. The outcome of a save arrives as a BaseModel or as an error
 * message.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.realplay.ProduceModel;

import java.util.List;

public interface IProduceCleanView extends BaseView {


    void setEmployeeList(List<EmployeeModel> employeeList);
    void setProduceList(List<ProduceModel> produceList);

    void updateCommitSave(BaseModel baseModel);
    void errorCommitSave(String errorMessage);

    void finishEmployeeListLoad();
    void finishProduceListLoad();
}
