/*
 * Receives the answer to a paged book-list request for the genres screen and applies it to that
 * fragment's list and refresh layout. Page 1 replaces the list and scrolls to the top, and later
 * pages append. An empty or failed first page shows the error view. Each answer, good or bad, ends
 * the refresh and load-more spinners. A successful answer keeps load-more on only while fewer
 * items are shown than the total the server reports.
 */
package com.teltavik.romance.free.fragment;

import app.ads2.RequestObserver;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.TagsBookEntity;

import java.util.List;

public final class GenresCallback extends RequestObserver {
    public final GenresFragment fragment;

    public GenresCallback(GenresFragment fragment, GenresFragment genresFragment) {
        super(genresFragment, false, 1);
        this.fragment = fragment;
    }

    @Override
    public final void onRequestError(int i, String str) {
        GenresFragment genresFragment = this.fragment;
        genresFragment.mSmartRefreshLayout.finishRefresh();
        genresFragment.mSmartRefreshLayout.finishLoadMore();
        // A failed first page shows the error view; a failed later page steps page back by one and
        // leaves the items already shown in place.
        if (genresFragment.page == 1) {
            genresFragment.showError();
        } else {
            genresFragment.page--;
        }
    }

    @Override
    public final void onEntity(BaseEntity baseEntity) {
        TagsBookEntity tagsBookEntity = (TagsBookEntity) baseEntity;
        GenresFragment genresFragment = this.fragment;
        // An empty or missing later page changes nothing in the list, but the spinner and
        // load-more steps below still run.
        if (tagsBookEntity == null || tagsBookEntity.items == null || tagsBookEntity.items.size() <= 0) {
            if (genresFragment.page == 1) {
                genresFragment.showError();
            }
        } else {
            genresFragment.showContent();
            if (genresFragment.page == 1) {
                genresFragment.bookAdapter.setList(tagsBookEntity.items);
                if (genresFragment.mBookRecyclerView != null) {
                    genresFragment.mBookRecyclerView.scrollToPosition(0);
                }
            } else {
                genresFragment.bookAdapter.addData(tagsBookEntity.items);
            }
        }
        genresFragment.mSmartRefreshLayout.finishRefresh();
        genresFragment.mSmartRefreshLayout.finishLoadMore();
        // With total 45 and 40 items shown, load-more stays on; at 45 shown, or with a null
        // answer, it is turned off.
        if (tagsBookEntity != null && genresFragment.bookAdapter.getData().size() < tagsBookEntity.total) {
            genresFragment.mSmartRefreshLayout.setEnableLoadMore(true);
        } else {
            genresFragment.mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override
    public final void onList(List list) {
    }
}
