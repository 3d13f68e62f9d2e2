/*
 * Contract the presenter calls; setMyCodeMsg only ever receives a non-null payload.
 */
package com.tang.fx2023.ui.activity.user.code;

import com.tang.fx2023.old_yc.BaseView;

public interface IMyVCodeView extends BaseView {

    /**
     * 设置编码信息
     */
    void setMyCodeMsg(CodeMsgBean result);

}
