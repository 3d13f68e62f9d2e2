/*
 * Single-method callback that LocationChangeListenManager.locationChange invokes.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

public interface LocationChangeListen {
    void locationChange();

}
