/*
 * Subscribes to the shelf loading stream for LibraryFragment and also serves as the
 * pull-to-refresh listener for BookNewFragment. onSubscribe stores the subscription on the
 * fragment, and the first value or an error disposes it, so one load gives at most one update. A
 * value makes the fragment rebuild its list with buildBookList rather than use the emitted list.
 * An error shows the error view. Completion and errors both end the refresh spinner.
 */
package com.teltavik.romance.free.fragment;

import app.debug.ui.BaseLoadingFragment;
import app.util.AppUtils;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class ShelfSubscriber implements Observer<Object>, OnRefreshListener {
    public final BaseLoadingFragment fragment;

    public ShelfSubscriber(BaseLoadingFragment baseLoadingFragment) {
        this.fragment = baseLoadingFragment;
    }

    @Override
    public final void onComplete() {
        LibraryFragment libraryFragment = (LibraryFragment) this.fragment;
        if (libraryFragment.mSmartRefreshLayout != null) {
            libraryFragment.mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        LibraryFragment libraryFragment = (LibraryFragment) this.fragment;
        Disposable disposable = libraryFragment.disposable;
        // Disposes the same stored subscription as onNext does, then logs the error and shows it.
        if (!(disposable == null || disposable.isDisposed())) {
            disposable.dispose();
        }
        AppUtils.logError("LibraryFragment", "load shelf data error:" + throwable.toString());
        libraryFragment.showError();
        if (libraryFragment.mSmartRefreshLayout != null) {
            libraryFragment.mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public final void onNext(@NonNull Object obj) {
        List list = (List) obj;
        LibraryFragment libraryFragment = (LibraryFragment) this.fragment;
        Disposable disposable = libraryFragment.disposable;
        // Disposing on the first value stops this subscription, so later values are not delivered.
        if (!(disposable == null || disposable.isDisposed())) {
            disposable.dispose();
        }
        // When isUIFinish() is true, the adapter, spinner and views are all left untouched.
        if (!libraryFragment.isUIFinish()) {
            // The emitted list only signals that loading ended; the shown list is rebuilt by
            // buildBookList.
            libraryFragment.adapter.setList(libraryFragment.buildBookList());
            if (libraryFragment.mSmartRefreshLayout != null) {
                libraryFragment.mSmartRefreshLayout.finishRefresh();
            }
            libraryFragment.renderHistory();
            libraryFragment.showContent();
        }
    }

    @Override
    public final void onSubscribe(@NonNull Disposable handle) {
        ((LibraryFragment) this.fragment).disposable = handle;
    }

    /**
     * This method casts to BookNewFragment while the Observer methods cast to LibraryFragment, so
     * each instance works only in the role that matches its fragment.
     */
    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((BookNewFragment) this.fragment).loadData();
    }
}
