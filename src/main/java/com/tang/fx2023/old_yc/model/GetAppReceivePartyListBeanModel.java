/*
 * Binds BaseModel to a list of GetAppReceivePartyListBean entries and has no members of its own.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class GetAppReceivePartyListBeanModel extends BaseModel<List<GetAppReceivePartyListBean>> {
}
