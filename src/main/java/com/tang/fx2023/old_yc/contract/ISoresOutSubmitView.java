/*
 * Adds no methods of its own beyond those of BaseView.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;

public interface ISoresOutSubmitView extends BaseView {
}
