/*
 * Helpers for RxJava 2 chains, each returning a transformer to apply with compose(). The
 * bindToLifecycle overloads ask an RxLifecycle LifecycleProvider for a transformer that ends the
 * stream with its owner's lifecycle. schedulersTransformer moves subscription work to the IO
 * scheduler and delivers results on the Android main thread.
 */
package com.tang.fx2023.ui.activity.web.officeWeb;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    public static LifecycleTransformer bindToLifecycle(Context context){
        // Rejects a Context that does not implement LifecycleProvider with
        // IllegalArgumentException instead of failing later on the cast.
        if (context instanceof LifecycleProvider ==false){ throw new IllegalArgumentException("context not the LifecycleProvider type"); }
        return ((LifecycleProvider)context).bindToLifecycle();
    }
    public static <T> LifecycleTransformer bindToLifecycle(Fragment fragment){
        if (fragment instanceof LifecycleProvider ==false){throw new IllegalArgumentException("fragment not the LifecycleProvider type"); }
        LifecycleProvider<T> lifecycleProvider = (LifecycleProvider)fragment;
        return lifecycleProvider.bindToLifecycle();
    }
    /**
     * No type check is needed here; the provider must be non-null.
     */
    public static <T> LifecycleTransformer bindToLifecycle(LifecycleProvider provider){
        return provider.bindToLifecycle();
    }
    /**
     * 线程切换
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable observable) {
                // subscribeOn keeps upstream work off the main thread, while observeOn lets
                // subscribers touch views safely.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
