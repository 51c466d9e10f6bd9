package com.teltavik.romance.free.goldnet;

import lk.f_2;

import vj.ObservableSource;
import vj.Observable;
import vj.ObservableTransformer;
import vj.Scheduler;

import wj.AndroidSchedulers;

public class SchedulerProvider {

    private static SchedulerProvider INSTANCE;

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
        return f_2.a;
    }

    public Scheduler io() {
        return f_2.b;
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

    public <T> ObservableTransformer applySchedulers() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return ioToUi(upstream);
            }
        };
    }

    public <T> ObservableTransformer applySchedulersIO() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return ioToIo(upstream);
            }
        };
    }


}
