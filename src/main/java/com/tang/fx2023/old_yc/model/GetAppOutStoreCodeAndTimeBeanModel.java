/*
 * Binds BaseModel to one GetAppOutStoreCodeAndTimeBean and adds nothing.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

public class GetAppOutStoreCodeAndTimeBeanModel extends BaseModel<GetAppOutStoreCodeAndTimeBean> {
}
