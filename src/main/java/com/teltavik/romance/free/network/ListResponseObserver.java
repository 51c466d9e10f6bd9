package com.teltavik.romance.free.network;

import android.app.Activity;

import java.util.List;

import com.teltavik.romance.free.data.bean.BaseListEntity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of a list answer in the BaseListEntity envelope (code, msg, data: a list): code 0 hands data to
 * onSuccess. Other codes and failed requests go to onFailure (nothing by default). Nothing is
 * delivered once the screen that asked is finishing.
 */
public abstract class ListResponseObserver<T> implements Observer<BaseListEntity<T>> {
    public final Activity activity;

    public ListResponseObserver(Activity activity) {
        this.activity = activity;
    }

    public abstract void onSuccess(List<T> data);

    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseListEntity<T> entity) {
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
