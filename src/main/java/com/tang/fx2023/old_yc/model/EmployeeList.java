/*
 * Fixes BaseModel's type argument to List<EmployeeModel> and adds no members of its own.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class EmployeeList extends BaseModel<List<EmployeeModel>> {

}
