/*
 * Base RxJava observer for network calls that unwraps a response envelope, routes its code to
 * subclass callbacks and ties the request to an optional CommentView. The constructor tells the
 * view that a request has started, and onNext, onError and onComplete tell it that the request is
 * done. Callbacks are skipped once the view reports it has finished. Error codes 11 and 10 also
 * trigger a token refresh or a fresh login through LoginManager2.
 */
package app.ads2;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.bean.BaseListEntity;
import com.teltavik.romance.free.data.user.UserPersist;

import java.util.List;

import app.core.LoginManager2;

import app.util.AppUtils;

import ui.CommentView;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

/*
 * Mode 0 handles BaseListEntity responses, any other mode handles BaseEntity responses.
 */
public abstract class RequestObserver implements Observer {

    /**
     * Fixed at construction. It decides which cast onNext applies and whether cases with a
     * finished view are logged.
     */
    public final int mode;

    public CommentView mUiStatable;

    /**
     * The observer calls onRestRequestStart and onRestRequestComplete on the view only when this
     * is true.
     */
    public boolean mNeedShowLoading;

    /**
     * Builds an observer with no view attached, so no loading calls are made and no callback is
     * suppressed.
     */
    public RequestObserver(int mode) {
        this.mode = mode;
    }

    private void logMessage(int i, String str) {
    }

    private void logError(int errorCode, String errorMsg) {
    }

    /**
     * Does nothing here; subclasses override it to react to failures. It receives -1 and the
     * throwable message from onError, or the server code and msg from onNext.
     */
    public void onRequestError(int errorCode, String errorMsg) {
        int currentMode = mode;
    }

    @Override // observer.Observer
    public final void onComplete() {
        boolean needShowLoading = this.mNeedShowLoading;
        if (needShowLoading) {
            CommentView uiStatable = this.mUiStatable;
            if (uiStatable != null) {
                uiStatable.onRestRequestComplete();
            }
        }
    }

    @Override // observer.Observer
    public void onError(Throwable throwable) {
        boolean needShowLoading = this.mNeedShowLoading;
        CommentView uiStatable = this.mUiStatable;
        if (needShowLoading && uiStatable != null) {
            uiStatable.onRestRequestComplete();
        }
        switch (mode) {
            case 0:
                if (uiStatable == null || !uiStatable.isUIFinish()) {
                    onRequestError(-1, throwable.getMessage());
                }
                break;
            default:
                if (uiStatable == null || !uiStatable.isUIFinish()) {
                    onRequestError(-1, throwable.getMessage());
                } else {
                    AppUtils.logInfo("LifeObserver", "onError  mUiStatable.isUIFinish()");
                }
                break;
        }
    }

    /**
     * A code of 0 delivers the payload. Codes 1, 2, 10 and 11 are reported and may trigger account
     * handling. Any other code is only reported through onRequestError.
     */
    @Override // observer.Observer
    public final void onNext(Object o) {
        switch (mode) {
            case 0: {
                BaseListEntity listEntity = (BaseListEntity) o;
                // In mode 0, any exception, including a failed cast or one thrown by onList or
                // onRequestError, is caught and printed rather than passed on.
                try {
                    CommentView uiStatable = this.mUiStatable;
                    if (this.mNeedShowLoading && uiStatable != null) {
                        uiStatable.onRestRequestComplete();
                    }
                    if (uiStatable == null || !uiStatable.isUIFinish()) {
                        int code = listEntity.code;
                        if (code == 0) {
                            onList(listEntity.data);
                        } else if (code == 10 || code == 2 || code == 11 || code == 1) {
                            onRequestError(code, listEntity.msg);
                            // Code 11 asks LoginManager2 to refresh the primary user's token. Code
                            // 10 first clears the stored primary user and then starts a new login.
                            if (listEntity.code == 11) {
                                LoginManager2.getInstance().refreshTokenIfNeeded(uiStatable, UserPersist.getPrimaryUser());
                            } else if (listEntity.code == 10) {
                                UserPersist.clearPrimaryUser();
                                LoginManager2.getInstance().tryToLogin(uiStatable, null);
                            }
                        } else {
                            onRequestError(code, listEntity.msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                BaseEntity baseEntity = (BaseEntity) o;
                CommentView uiStatable = this.mUiStatable;
                if (this.mNeedShowLoading && uiStatable != null) {
                    uiStatable.onRestRequestComplete();
                }
                if (uiStatable == null || !uiStatable.isUIFinish()) {
                    int code = baseEntity.code;
                    if (code == 0) {
                        // The payload is cast to BaseEntity before it is passed on, so any other
                        // type in data throws ClassCastException here.
                        onEntity((BaseEntity) baseEntity.data);
                    } else if (code == 10 || code == 2 || code == 11 || code == 1) {
                        onRequestError(code, baseEntity.msg);
                        if (baseEntity.code == 11) {
                            LoginManager2.getInstance().refreshTokenIfNeeded(uiStatable, UserPersist.getPrimaryUser());
                        } else if (baseEntity.code == 10) {
                            UserPersist.clearPrimaryUser();
                            LoginManager2.getInstance().tryToLogin(uiStatable, null);
                        }
                    } else {
                        onRequestError(code, baseEntity.msg);
                    }
                } else {
                    AppUtils.logInfo("LifeObserver", "onNext mUiStatable.isUIFinish()");
                }
                break;
            }
        }
    }

    /**
     * If the view has already finished when the subscription starts, the disposable is disposed at
     * once, so the closed screen receives no further results.
     */
    @Override // observer.Observer
    public void onSubscribe(Disposable disposable) {
        switch (mode) {
            case 0:
                if (disposable != null && !disposable.isDisposed()) {
                    CommentView uiStatable = this.mUiStatable;
                    if (uiStatable != null && uiStatable.isUIFinish()) {
                        disposable.dispose();
                    }
                }
                break;
            default:
                if (disposable != null && !disposable.isDisposed()) {
                    CommentView uiStatable = this.mUiStatable;
                    if (uiStatable != null && uiStatable.isUIFinish()) {
                        AppUtils.logInfo("LifeObserver", "onSubscribe mUiStatable.isUIFinish()");
                        disposable.dispose();
                    }
                }
                break;
        }
    }

    /**
     * Starting the loading state here pairs with the onRestRequestComplete calls in onNext,
     * onError and onComplete. An empty string is passed as the start argument.
     */
    public RequestObserver(CommentView uiStatable, boolean needShowLoading, int mode) {
        this.mode = mode;
        this.mUiStatable = uiStatable;
        this.mNeedShowLoading = needShowLoading;
        if (this.mNeedShowLoading && this.mUiStatable != null) {
            this.mUiStatable.onRestRequestStart("");
        }
    }

    public abstract void onEntity(BaseEntity s);

    public abstract void onList(List s);
}
