/*
 * Binds BaseModel to CodeMsgBean, so getData() returns the code payload.
 */
package com.tang.fx2023.ui.activity.user.code;

import com.tang.fx2023.old_yc.BaseModel;

public class CodeMsgBeanModel extends BaseModel<CodeMsgBean> {
}
