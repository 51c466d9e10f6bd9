/*
 * Drives GenresFragment's tag list and book paging. The tag stream handled in onNext fills the tag
 * adapter and picks the first tag to show, item clicks switch the selected tag, and refresh and
 * load-more reuse it. Every path sets the fragment's page before calling loadBooks with
 * selectedTag.
 */
package com.teltavik.romance.free.fragment;

import android.text.TextUtils;
import android.view.View;

import com.teltavik.romance.free.data.entitys.TagEntity;

import app.adapter.TagAdapter;

import app.rx.RxUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GenresListener implements OnItemClickListener,
    OnRefreshListener, OnLoadMoreListener, Observer {
  public final GenresFragment fragment;

  public GenresListener(GenresFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View p1, int position) {
    TagAdapter tagAdapter = fragment.tagAdapter;
    // The highlight moves and the adapter redraws before loading, and page resets to 1 because a
    // new tag starts its book list from the beginning.
    tagAdapter.selectedPosition = position;
    tagAdapter.notifyDataSetChanged();
    fragment.page = 1;
    // The tag name is the clicked item's toString().
    fragment.selectedTag = adapter.getData().get(position).toString();
    HashMap paramMap = new HashMap();
    RxUtils.putParams(paramMap,"TagName",fragment.selectedTag,"Tag_Show",paramMap);
    fragment.loadBooks(fragment.selectedTag);
  }

  @Override
  public void onLoadMore(RefreshLayout p0) {
    fragment.page++;
    fragment.loadBooks(fragment.selectedTag);
  }

  @Override
  public void onRefresh(RefreshLayout p0) {
    fragment.page = 1;
    fragment.loadBooks(fragment.selectedTag);
  }

  @Override
  public void onSubscribe(Disposable p0) {
  }

  @Override
  public void onNext(Object p0) {
    TagEntity entity = (TagEntity) p0;
    List data = entity.data;
    // A null or empty tag list returns without showing content or changing the adapter.
    if(!(data!=null&&data.size()>0)) {
      return;
    }
    fragment.showContent();
    fragment.tagAdapter.setList(entity.data);
    // tags grows with each emission, so the index search below runs over everything appended so
    // far.
    fragment.tags.addAll(entity.data);
    // Books load from page 1. With no targetTag, the first tag is selected and loaded.
    fragment.page = 1;
    if(TextUtils.isEmpty(fragment.targetTag)) {
      fragment.tagAdapter.selectedPosition = 0;
      fragment.tagAdapter.notifyDataSetChanged();
      fragment.selectedTag = (String) entity.data.get(0);
      fragment.loadBooks(fragment.selectedTag);
    } else {
      // With a targetTag, the index where it occurs in tags becomes the selected position; if no
      // tag equals it, nothing is selected and no books load.
      for(int _i = 0; _i<fragment.tags.size(); _i++) {
        if(fragment.targetTag.equals(fragment.tags.get(_i))) {
          fragment.tagAdapter.selectedPosition = _i;
          fragment.tagAdapter.notifyDataSetChanged();
          fragment.selectedTag = (String) fragment.tags.get(_i);
          fragment.loadBooks(fragment.selectedTag);
        }
      }
    }
  }

  @Override
  public void onError(Throwable p0) {
    // A failed tag request switches the fragment to its error state.
    fragment.showError();
  }

  @Override
  public void onComplete() {
  }
}
