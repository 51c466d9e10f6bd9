package com.teltavik.romance.free.fragment;

import app.debug.ui.BaseLoadingFragment;
import app.util.AppUtils;

import refresh.RefreshableLayout;
import state.ItemCallback;
import stream.ResultObserver;
import subscription.SubscriptionHandle;

import java.util.List;

/**
 * Observes the shelf load for LibraryFragment. It keeps the subscription handle so it can be
 * released after the first result or an error.
 */
public final class ShelfSubscriber implements ResultObserver, ItemCallback {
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
    public final void onError(Throwable throwable) {
        LibraryFragment libraryFragment = (LibraryFragment) this.fragment;
        SubscriptionHandle disposable = libraryFragment.disposable;
        // The handle is released before the error is shown, so no further results arrive.
        if (!(disposable == null || disposable.isReleased())) {
            disposable.release();
        }
        AppUtils.logError("LibraryFragment", "load shelf data error:" + throwable.toString());
        libraryFragment.showEmptyView();
        if (libraryFragment.mSmartRefreshLayout != null) {
            libraryFragment.mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // The emitted list is not used. The items are rebuilt with buildBookList instead.
        List list = (List) obj;
        LibraryFragment libraryFragment = (LibraryFragment) this.fragment;
        SubscriptionHandle disposable = libraryFragment.disposable;
        if (!(disposable == null || disposable.isReleased())) {
            disposable.release();
        }
        // The handle is released even when the UI is finished. Only the view updates are skipped.
        if (!libraryFragment.isUIFinish()) {
            libraryFragment.adapter.setItems(libraryFragment.buildBookList());
            if (libraryFragment.mSmartRefreshLayout != null) {
                libraryFragment.mSmartRefreshLayout.finishRefresh();
            }
            libraryFragment.renderHistory();
            libraryFragment.showContentView();
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        ((LibraryFragment) this.fragment).disposable = handle;
    }

    /**
     * This role casts to BookNewFragment, while every other method casts to LibraryFragment. So an
     * instance can serve only one of the two.
     */
    @Override
    public final void onTaskRemoved(RefreshableLayout refreshLayout) {
        ((BookNewFragment) this.fragment).loadData();
    }
}
