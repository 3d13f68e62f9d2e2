/*
 * Binds BaseModel to a list of GetAppTransportPersonInfoByIdBean records and adds no members.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetAppTransportPersonInfoByIdBeanModel extends BaseModel<List<GetAppTransportPersonInfoByIdBean>> {
}
