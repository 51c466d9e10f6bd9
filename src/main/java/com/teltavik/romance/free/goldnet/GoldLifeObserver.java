/*
 * Handles single-object responses the same way GoldLifeListObserver handles lists. Building it may
 * start the view's progress indicator; each terminal or onNext callback stops it. Nothing is
 * delivered once the view reports finished. onNext inspects the reply's code: 0 sends data to
 * onSuccess, and anything else becomes a readable message via the static convertError, which the
 * list observer also uses. Stream failures arrive in onError(Throwable) and are forwarded to
 * onError(int, String) with code -1, so subclasses override one error hook for both server and
 * transport failures.
 */
package com.teltavik.romance.free.goldnet;

import com.teltavik.romance.free.goldnet.entitry.BaseEntity;

import ui.CommentView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class GoldLifeObserver<T extends BaseEntity<T>> implements Observer<T> {

    private CommentView mUiStatable;
    private boolean mIsShowProgress;
    private boolean mIsNeedTransition;

    public GoldLifeObserver() {
    }

    public GoldLifeObserver(CommentView uiStatable) {
        // The one-argument form enables progress, so creating the observer immediately calls
        // onRestRequestStart, before any subscription happens.
        this(uiStatable, true);
    }

    public GoldLifeObserver(CommentView uiStatable, boolean isShowProgress) {
        mUiStatable = uiStatable;
        mIsShowProgress = isShowProgress;
        if (mIsShowProgress && mUiStatable != null) {
            mUiStatable.onRestRequestStart("");
        }
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        // Only a present, finished view causes disposal; without a view the request always runs to
        // completion.
        if (disposable != null && !disposable.isDisposed() && mUiStatable != null && mUiStatable.isUIFinish()) {
            disposable.dispose();
        }
    }

    public abstract void onSuccess(T entity);

    @Override
    public void onError(Throwable e) {
        if (mIsShowProgress && mUiStatable != null) {
            mUiStatable.onRestRequestComplete();
        }
        // Progress is cleared before the finished check, so the indicator is stopped even when the
        // error callback is skipped.
        if (mUiStatable != null && mUiStatable.isUIFinish()) {
            return;
        }
        // A Throwable is reported as code -1 with the exception's own message, not convertError's
        // text.
        onError(-1, e.getMessage());
    }

    /**
     * Default does nothing, so subclasses that don't override it ignore failures silently.
     */
    public void onError(int errorCode, String msg) {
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
        if (errCode == 0) {
            // The payload passed on is dataEntity.data, typed as T by the BaseEntity<T> bound, not
            // the wrapper itself.
            onSuccess(dataEntity.data);
        } else {
            String msg = convertError(errCode);
            onError(dataEntity.code, msg);
        }
    }

    /**
     * Maps server error codes to English text. -2 through -6 share one message. Any code not
     * listed, including positive ones, falls to the default. For example, -607 gets the
     * daily-count text while -608 gets "network error".
     */
    public static String convertError(int errCode){
        try {

        String msg;
        switch (errCode) {
            case -23:
                msg = "Insufficient cash";
                break;
            case -22:
                msg = "Gold inadequate";
                break;
            case -12:
                msg = "Exceeding the single reward limit of the task";
                break;
            case -11:
                msg = "Exceeded the task reward limit of the day";
                break;
            case -10:
                msg = "Exceeded the minimum minute interval limit";
                break;
            case -9:
                msg = "Exceeded the minimum day interval limit";
                break;
            case -8:
                msg = "Exceeded daily limit";
                break;
            case -607:
                msg = "Exceeded the limit of number of times of the day";
                break;
            case -7:
                msg = "Exceeded the global limit";
                break;
            case -1:
                msg = "operation failed";
                break;
            case -2:
            case -3:
            case -4:
            case -5:
            case -6:
                msg = "Server exception";
                break;
            default:
                msg = "network error";
                break;
        }
        return msg;
        }catch (Exception e){

        }

        return "network error";
    }

    @Override
    public void onComplete() {
        // May run after onNext has already cleared progress, so onRestRequestComplete can be
        // called twice for one request.
        if (mIsShowProgress && mUiStatable != null) {
            mUiStatable.onRestRequestComplete();
        }
    }
}
