/*
 * Fixes BaseModel's type argument to List<FinishedProductBatchBean> and adds no members of its
 * own.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class FinishedProductBatchBeanModel extends BaseModel<List<FinishedProductBatchBean>> {

}
