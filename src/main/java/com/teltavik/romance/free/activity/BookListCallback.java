/*
 * Receives a page of tagged books for BookListActivity and feeds it into the activity's adapter
 * and SmartRefreshLayout. The activity's pageIndex decides whether a page replaces the list (page
 * 1) or is appended. It also decides whether an error shows the empty view or steps the page
 * number back. Type 0, type 1 and any other value (through default) run exactly the same steps.
 * Every path ends both the refresh and load-more indicators, so neither spinner is left running.
 */
package com.teltavik.romance.free.activity;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.TagsBookEntity;

import app.ads2.RequestObserver;
import java.util.List;

public final class BookListCallback extends RequestObserver {

    public final int type;
    public final BookListActivity activity;

    public BookListCallback(BookListActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onRequestError(int errCode, String errMsg) {
        switch (type) {
            default:
            case 0: {
                BookListActivity activity = this.activity;

                activity.mSmartRefreshLayout.finishRefresh();
                activity.mSmartRefreshLayout.finishLoadMore();

                // A failed first page shows the empty view. A failed later page keeps the books
                // already listed and is asked for again by the next load-more.
                if (activity.pageIndex == 1) {
                    activity.onShowEmptyView();
                } else {
                    activity.pageIndex--;
                }
            }
            break;

            case 1: {
                BookListActivity activity = this.activity;

                activity.mSmartRefreshLayout.finishRefresh();
                activity.mSmartRefreshLayout.finishLoadMore();

                if (activity.pageIndex == 1) {
                    activity.onShowEmptyView();
                } else {
                    activity.pageIndex--;
                }
            }
            break;
        }
    }

    @Override
    public final void onEntity(BaseEntity baseEntity) {
        switch (type) {
            default:
            case 0: {
                TagsBookEntity tagsBookEntity = (TagsBookEntity) baseEntity;
                BookListActivity activity = this.activity;

                // A non-empty page shows the data view. On page 1, setList replaces whatever rows
                // were there; on later pages, addData appends.
                if (tagsBookEntity != null && tagsBookEntity.items != null && tagsBookEntity.items.size() > 0) {
                    activity.onShowDataView();
                    if (activity.pageIndex == 1) {
                        activity.adapter.setList(tagsBookEntity.items);
                    } else {
                        activity.adapter.addData(tagsBookEntity.items);
                    }
                } else {
                    // An empty or null answer on a later page changes no rows, so the books
                    // already listed stay. Only page 1 falls back to the empty view.
                    if (activity.pageIndex == 1) {
                        activity.onShowEmptyView();
                    }
                }

                activity.mSmartRefreshLayout.finishRefresh();
                activity.mSmartRefreshLayout.finishLoadMore();

                // Load-more stays on while fewer books are listed than the server's total. For
                // example, 20 listed of 45 enables it and 45 of 45 disables it. A null answer
                // always disables it.
                if (tagsBookEntity != null && activity.adapter.getData().size() < tagsBookEntity.total) {
                    activity.mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    activity.mSmartRefreshLayout.setEnableLoadMore(false);
                }
            }
            break;

            case 1: {
                TagsBookEntity tagsBookEntity = (TagsBookEntity) baseEntity;
                BookListActivity activity = this.activity;

                if (tagsBookEntity != null && tagsBookEntity.items != null && tagsBookEntity.items.size() > 0) {
                    activity.onShowDataView();
                    if (activity.pageIndex == 1) {
                        activity.adapter.setList(tagsBookEntity.items);
                    } else {
                        activity.adapter.addData(tagsBookEntity.items);
                    }
                } else {
                    if (activity.pageIndex == 1) {
                        activity.onShowEmptyView();
                    }
                }

                activity.mSmartRefreshLayout.finishRefresh();
                activity.mSmartRefreshLayout.finishLoadMore();

                if (tagsBookEntity != null && activity.adapter.getData().size() < tagsBookEntity.total) {
                    activity.mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    activity.mSmartRefreshLayout.setEnableLoadMore(false);
                }
            }
            break;
        }
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}
