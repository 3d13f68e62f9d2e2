/*
 * Concrete BaseModel type whose payload is a list of FirstTableBean.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class FirstTableBeanModel extends BaseModel<List<FirstTableBean>> {
}
