package com.tang.fx2023.old_yc;

import android.text.TextUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives one ApiServer reply. A BaseModel reply whose code is not a success, and any network or
 * parse failure, goes to onError with a message; everything else goes to onSuccess. With
 * isShowDialog the view shows its loading state until the reply arrives.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    protected BaseView view;
    private boolean isShowDialog;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public BaseObserver(BaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    @Override
    protected void onStart() {
        if (view != null && isShowDialog) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T o) {
        if (o instanceof BaseModel && !((BaseModel) o).isSuccess()) {
            String msg = ((BaseModel) o).getMsg();
            onError(TextUtils.isEmpty(msg) ? "请求失败" : msg);
            return;
        }
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
        onError("网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
