/*
 * Concrete BaseModel type whose payload is a list of BusinessBean.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class BusinessBeanModel extends BaseModel<List<BusinessBean>> {
}
