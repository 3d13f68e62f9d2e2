/*
 * Binds BaseModel to one GetAppLabTimeBean rather than to a list.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

public class GetAppLabTimeBeanModel extends BaseModel<GetAppLabTimeBean> {
}
