/*
 * Binds BaseModel to a list of GetAppReceivePartyInfoByIdBean records and adds no members.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetAppReceivePartyInfoByIdBeanModel extends BaseModel<List<GetAppReceivePartyInfoByIdBean>> {
}
