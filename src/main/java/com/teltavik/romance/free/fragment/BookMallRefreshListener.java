/*
 * Bridges a pull-to-refresh layout to BookMallFragment by setting the fragment's shared page
 * counter before asking it to load data, so a refresh restarts at page 1 and each load-more moves
 * on by one page.
 */
package com.teltavik.romance.free.fragment;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class BookMallRefreshListener implements OnLoadMoreListener,
    OnRefreshListener {
  public final BookMallFragment fragment;

  public BookMallRefreshListener(BookMallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Incremented before loadData so the fragment reads the next page number when it loads.
    fragment.page++;
    fragment.loadData();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    fragment.page = 1;
    fragment.loadData();
  }
}
