/*
 * Presenter for the stock-out submit view that makes no requests; its constructor and onDestroy
 * are empty.
 */
package com.tang.fx2023.old_yc.presenter;

import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.ISoresOutSubmitView;

public class SoresOutSubmitPresenter extends BasePresenter<ISoresOutSubmitView> {

    public SoresOutSubmitPresenter() {
    }

    @Override
    public void onDestroy() {

    }
}
