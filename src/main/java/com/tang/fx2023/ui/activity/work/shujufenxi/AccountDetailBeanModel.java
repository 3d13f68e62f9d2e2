/*
 * Gives BaseModel a list of AccountDetailBean rows as its data payload.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class AccountDetailBeanModel extends BaseModel<List<AccountDetailBean>> {
}
