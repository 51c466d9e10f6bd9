package com.teltavik.romance.free.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Thread switching of the API calls: the request on the io scheduler, the answer on the main thread. */
public final class RxSchedulers {
    public static RxSchedulers instance;

    public static RxSchedulers getInstance() {
        if (instance == null) {
            instance = new RxSchedulers();
        }
        return instance;
    }

    public <T> ObservableTransformer<T, T> ioMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
