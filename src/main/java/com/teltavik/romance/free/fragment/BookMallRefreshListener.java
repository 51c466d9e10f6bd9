package com.teltavik.romance.free.fragment;

import state.ItemCallback;
import state.StatusCallback;
import task.TaskInfo;

public final class BookMallRefreshListener implements ItemCallback,
    StatusCallback {
  public final BookMallFragment fragment;

  public BookMallRefreshListener(BookMallFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Load more: advance to the next page, then fetch.
   */
  @Override
  public void onTaskAdded(TaskInfo p0) {
    fragment.page++;
    fragment.loadData();
  }

  /**
   * Refresh: reset to page 1 and fetch from the start.
   */
  @Override
  public void onTaskRemoved(TaskInfo p0) {
    fragment.page = 1;
    fragment.loadData();
  }
}
