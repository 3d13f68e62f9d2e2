/*
 * Relays values from one swappable source LiveData and observes that source only while this
 * LiveData has active observers. setSource replaces the source and moves the internal observer to
 * it. onActive and onInactive attach and detach that observer. onChanged forwards a value unless
 * it is the same object as the last one forwarded.
 */
package com.tang.fx2023.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T extends Object> extends MutableLiveData<T> {
    private LiveData<T> lastSource;
    private T lastData;
    private final Observer<T> observer = new Observer<T>() {
        @Override
        public void onChanged(T t) {
            //请求到的参数t是相同的数据地址，就不再给外部观察者了
            if (t == null || t != lastData) {
                lastData = t;
                setValue(t);
            }

        }
    };

    public void setSource(LiveData<T> source) {
        // Setting the same source again returns early without re-delivering its value.
        if (lastSource == source) {
            return;
        }
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
        lastSource = source;
        // Attaches at once only if observers are already active; otherwise onActive attaches it
        // later.
        if (hasActiveObservers()) {
            lastSource.observeForever(observer);
        }

    }

    @Override
    protected void onActive() {
        super.onActive();
        if (lastSource != null) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }

    }
}
