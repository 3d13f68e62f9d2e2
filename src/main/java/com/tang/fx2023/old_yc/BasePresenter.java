package com.tang.fx2023.old_yc;

import android.text.TextUtils;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the old presenters: holds the ApiServer client and the subscriptions of the requests it
 * made, which onDestroy disposes. Subclasses keep their own view field.
 */
public class BasePresenter<V extends BaseView> {
    protected ApiServer apiServer = RetrofitUtils.getInstance().getApiServer();
    private CompositeDisposable compositeDisposable;

    /**
     * Sends the request on the io thread and delivers the reply to observer on the main thread.
     */
    public <T> void addDisposable(Observable<T> observable, BaseObserver<T> observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Sends the request and ignores its reply.
     */
    public <T> void addDisposable(Observable<T> observable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, e -> {
                }));
    }

    /** The text, or "" for null. */
    public String getString(String text) {
        return text == null ? "" : text;
    }

    /** The view's text without surrounding blanks. */
    public String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** True when the view holds no text but blanks. */
    public boolean isEmpty(TextView textView) {
        return TextUtils.isEmpty(getString(textView));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    public void onDestroy() {
        removeDisposable();
    }
}
