/*
 * Wraps an RxJava Observer around responses whose payload is a list, tying each request to an
 * optional CommentView. With progress enabled, the constructor calls onRestRequestStart, and
 * onNext, onError and onComplete each call onRestRequestComplete. Once the view reports
 * isUIFinish, results are dropped. A reply with code 0 passes its data list to onSuccess. Any
 * other code, or a Throwable as code -1, reaches the overridable onError(int, String), with the
 * message from GoldLifeObserver.convertError.
 */
package com.teltavik.romance.free.goldnet;

import com.teltavik.romance.free.goldnet.entitry.BaseListEntity;

import java.util.List;

import ui.CommentView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class GoldLifeListObserver<T extends BaseListEntity<T>> implements Observer<T> {

    private CommentView mUiStatable;
    private boolean mIsShowProgress;

    /**
     * With no view, every UI check below is skipped and every response is delivered.
     */
    public GoldLifeListObserver() {
    }

    public GoldLifeListObserver(CommentView uiStatable) {
        // Unlike GoldLifeObserver, the one-argument form defaults to showing no progress
        // indicator.
        this(uiStatable, false);
    }

    public GoldLifeListObserver(CommentView uiStatable, boolean isShowProgress) {
        mUiStatable = uiStatable;
        mIsShowProgress = isShowProgress;
        if (mIsShowProgress && mUiStatable != null) {
            mUiStatable.onRestRequestStart("");
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Disposes at subscription only when a view is present and already finished, so no request
        // result reaches a closed screen.
        if (disposable != null && !disposable.isDisposed() && mUiStatable != null && mUiStatable.isUIFinish()) {
            disposable.dispose();
        }
    }

    public abstract void onSuccess(List<T> entity);

    public void onError(int errorCode, String msg) {
    }

    @Override
    public void onError(Throwable e) {
        if (mIsShowProgress && mUiStatable != null) {
            mUiStatable.onRestRequestComplete();
        }
        if (mUiStatable != null && mUiStatable.isUIFinish()) {
            return;
        }
        onError(-1, e.getMessage());
    }

    @Override
    public void onNext(T dataEntity) {
        if (mIsShowProgress && mUiStatable != null) {
            mUiStatable.onRestRequestComplete();
        }
        if (mUiStatable != null && mUiStatable.isUIFinish()) {
            return;
        }
        int errCode = dataEntity.code;
        // Only 0 counts as success; negative and positive codes alike go to onError with
        // convertError's text.
        if (errCode == 0) {
            onSuccess(dataEntity.data);
        } else {
            String msg = GoldLifeObserver.convertError(errCode) ;
            onError(dataEntity.code, msg);
        }
    }

    @Override
    public void onComplete() {
        if (mIsShowProgress && mUiStatable != null) {
            mUiStatable.onRestRequestComplete();
        }
    }
}
