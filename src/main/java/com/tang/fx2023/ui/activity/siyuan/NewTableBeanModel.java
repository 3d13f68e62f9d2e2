package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.old_yc.BaseModel;
import java.util.List;

/**
 * The response wrapper whose payload is a list of NewTableBean.
 */
public class NewTableBeanModel extends BaseModel<List<NewTableBean>> {

}
