/*
 * Binds BaseModel to a list of GetAppLabMouldByProductIdBean items and declares no members.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetAppLabMouldByProductIdBeanModel extends BaseModel<List<GetAppLabMouldByProductIdBean>> {
}
