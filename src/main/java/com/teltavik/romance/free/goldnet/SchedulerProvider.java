/*
 * Hands out RxJava schedulers and transformers from one lazily created instance. computation, io
 * and ui expose the standard pools and the Android main thread. The two transformers apply
 * subscribeOn(io): applySchedulers delivers results on the main thread and applySchedulersIO keeps
 * them on io, for use with Observable.compose.
 */
package com.teltavik.romance.free.goldnet;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SchedulerProvider {

    private static SchedulerProvider INSTANCE;

    /**
     * The whole method is synchronized, so the instance is created once, on the first call.
     */
    public static synchronized SchedulerProvider getInstance() {
        if (INSTANCE == null) {
            synchronized (SchedulerProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SchedulerProvider();
                }
            }
        }
        return INSTANCE;
    }

    private SchedulerProvider() {

    }

    public Scheduler computation() {
        return Schedulers.computation();
    }

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    private ObservableSource ioToUi(Observable<Object> observable) {
        return observable.subscribeOn(io()).observeOn(ui());
    }
    private ObservableSource ioToIo(Observable<Object> observable) {
        return observable.subscribeOn(io()).observeOn(io());
    }

    /**
     * Returns a raw ObservableTransformer, so the composed Observable is untyped and callers must
     * assign or cast it to their element type.
     */
    public <T> ObservableTransformer applySchedulers() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return ioToUi(upstream);
            }
        };
    }

    /**
     * Both subscription and delivery run on the io pool, so downstream callbacks never touch the
     * main thread.
     */
    public <T> ObservableTransformer applySchedulersIO() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return ioToIo(upstream);
            }
        };
    }


}
