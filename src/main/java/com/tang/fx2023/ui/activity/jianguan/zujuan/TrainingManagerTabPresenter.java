/*
 * Keeps the menu view given at construction in its own iView field; all other behaviour comes from
 * BasePresenter.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BasePresenter;

/**
 * Presenter of the training management menu.
 */
public class TrainingManagerTabPresenter extends BasePresenter<ITrainingManagerTabView> {
    private ITrainingManagerTabView iView;

    public TrainingManagerTabPresenter(ITrainingManagerTabView view) {
        this.iView = view;
    }
}
