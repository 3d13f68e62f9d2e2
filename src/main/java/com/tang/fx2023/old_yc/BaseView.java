package com.tang.fx2023.old_yc;

/**
 * View side of the old MVP screens. BaseObserver shows and hides the loading state through it and
 * reports failures with showError.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String msg);
}
