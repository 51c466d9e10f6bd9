package com.teltavik.romance.free.network;

import android.app.Activity;

import com.teltavik.romance.free.data.bean.BaseEntity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of one API answer in the BaseEntity envelope (code, msg, data): code 0 hands data to
 * onSuccess. Other codes and failed requests go to onFailure (nothing by default). Nothing is
 * delivered once the screen that asked is finishing.
 */
public abstract class ResponseObserver<T> implements Observer<BaseEntity<T>> {
    public final Activity activity;

    public ResponseObserver(Activity activity) {
        this.activity = activity;
    }

    public abstract void onSuccess(T data);

    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (entity.code == 0) {
            onSuccess(entity.data);
        } else {
            onFailure(entity.code, entity.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        onFailure(-1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
