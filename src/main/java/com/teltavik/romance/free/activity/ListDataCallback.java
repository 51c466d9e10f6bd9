/*
 * Receives list answers for three screens, chosen by type, with the BaseActivity cast to the
 * matching class. Type 0 reads the first list element as a BookMallEntity and loads its detail
 * books into BookListActivity, replacing or appending by page. Type 1 appends every element to
 * MoreZanRankActivity's dataList. Any other type fills ZanRankActivity's top three rankers and
 * puts the rest into rankItems. Errors for type 0 stop both indicators and either show the empty
 * view or step pageIndex back; other types hand errors to RequestObserver's own handling.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.data.entitys.ZanRankEntity;

import java.util.List;

import config.CachePaths;
import com.bumptech.glide.request.RequestOptions;
import app.handlers.ZanRankClickListener;
import app.ads2.RequestObserver;
import app.rx.RxUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.teltavik.romance.free.data.bean.BaseEntity;

public final class ListDataCallback extends RequestObserver {

    public final int type;
    /**
     * Held as a BaseActivity and cast per type, so type must match the activity actually passed or
     * the cast throws ClassCastException.
     */
    public final BaseActivity activity;

    public ListDataCallback(BaseActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onRequestError(int errCode, String errMsg) {
        switch (type) {
            default:
                super.onRequestError(errCode, errMsg);
                break;

            case 0: {
                BookListActivity activity = (BookListActivity) this.activity;

                activity.mSmartRefreshLayout.finishRefresh();
                activity.mSmartRefreshLayout.finishLoadMore();

                if (activity.pageIndex == 1) {
                    activity.onShowEmptyView();
                } else {
                    // A failure on a later page steps pageIndex back by one and keeps the rows
                    // already shown.
                    activity.pageIndex--;
                }
            }
            break;
        }
    }

    @Override
    public final void onList(List list) {
        switch (type) {
            case 0: {
                BookListActivity activity = (BookListActivity) this.activity;

                if (list != null && list.size() > 0) {
                    activity.onShowDataView();

                    if (activity.pageIndex == 1) {
                        // Only the first list element is read. Its detail list replaces the rows
                        // on page 1 and is appended on later pages.
                        activity.adapter.setList(((BookMallEntity) list.get(0)).detail);
                    } else {
                        activity.adapter.addData(((BookMallEntity) list.get(0)).detail);
                    }
                } else {
                    if (activity.pageIndex == 1) {
                        activity.onShowEmptyView();
                    }
                }

                activity.mSmartRefreshLayout.finishRefresh();
                activity.mSmartRefreshLayout.finishLoadMore();

                // A page counts as full when detail holds 10 or more books, which keeps load-more
                // on. For example, 10 books enables it, while 9 books or an empty answer disables
                // it.
                if (list != null && list.size() > 0 && ((BookMallEntity) list.get(0)).detail.size() >= 10) {
                    activity.mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    activity.mSmartRefreshLayout.setEnableLoadMore(false);
                }
            }
            break;

            case 1: {
                MoreZanRankActivity activity = (MoreZanRankActivity) this.activity;

                // Load-more is switched off after one delivery, so this screen shows a single
                // batch.
                activity.dataList.addAll(list);
                activity.adapter.notifyDataSetChanged();
                activity.mSmartRefreshLayout.setEnableLoadMore(false);
            }
            break;

            default: {
                // The first three entries fill the podium views, so more than three entries are
                // required. With three or fewer entries, nothing on the screen changes.
                if (list != null && list.size() > 3) {
                    ZanRankActivity activity = (ZanRankActivity) this.activity;
                    RequestManager requestManager1 = Glide.with(activity);
                    // RxUtils.loadUrl builds each avatar request from CachePaths.imageUrl and the
                    // entry's avatar. The image is circle-cropped, with a default avatar shown
                    // while it loads.
                    RequestBuilder request1 = RxUtils.loadUrl(new StringBuilder().append(CachePaths.imageUrl),
                            ((ZanRankEntity) list.get(0)).avatar, requestManager1);
                    RequestOptions avatarOptions1 = new RequestOptions().placeholder(R.drawable.share_default_avatar);
                    request1.apply(avatarOptions1).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(activity.mUserImg1);
                    RequestManager requestManager2 = Glide.with(activity);
                    RequestBuilder request2 = RxUtils.loadUrl(new StringBuilder().append(CachePaths.imageUrl),
                            ((ZanRankEntity) list.get(1)).avatar, requestManager2);
                    RequestOptions avatarOptions2 = new RequestOptions().placeholder(R.drawable.share_default_avatar);
                    request2.apply(avatarOptions2).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(activity.mUserImg2);
                    RequestManager requestManager3 = Glide.with(activity);
                    RequestBuilder request3 = RxUtils.loadUrl(new StringBuilder().append(CachePaths.imageUrl),
                            ((ZanRankEntity) list.get(2)).avatar, requestManager3);
                    RequestOptions avatarOptions3 = new RequestOptions().placeholder(R.drawable.share_default_avatar);
                    request3.apply(avatarOptions3).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(activity.mUserImg3);


                    activity.mUsername1.setText(((ZanRankEntity) list.get(0)).name);
                    activity.mUsername2.setText(((ZanRankEntity) list.get(1)).name);
                    activity.mUsername3.setText(((ZanRankEntity) list.get(2)).name);

                    activity.mNum1Tv.setText(((ZanRankEntity) list.get(0)).count + "");
                    activity.mNum2Tv.setText(((ZanRankEntity) list.get(1)).count + "");
                    activity.mNum3Tv.setText(((ZanRankEntity) list.get(2)).count + "");

                    // Each listener gets the whole list and a distinct code from 0 to 8 that names
                    // the view it is attached to: three per ranker, for name, image and share.
                    activity.mUserImg1.setOnClickListener(new ZanRankClickListener(this, list , 0));
                    activity.mUsername1.setOnClickListener(new ZanRankClickListener(this, list , 1));
                    activity.mShare1.setVisibility(View.GONE);
                    activity.mShare1.setOnClickListener(new ZanRankClickListener(this, list , 2));

                    activity.mUsername2.setOnClickListener(new ZanRankClickListener(this, list , 3));
                    activity.mUserImg2.setOnClickListener(new ZanRankClickListener(this, list , 4));
                    activity.mShare2.setOnClickListener(new ZanRankClickListener(this, list , 5));

                    activity.mUsername3.setOnClickListener(new ZanRankClickListener(this, list , 6));
                    activity.mUserImg3.setOnClickListener(new ZanRankClickListener(this, list , 7));
                    activity.mShare3.setOnClickListener(new ZanRankClickListener(this, list , 8));

                    // Entries from index 3 onward go into rankItems. For example, a list of 10
                    // puts 3 on the podium and 7 in the adapter.
                    for (int i = 3; i < list.size(); i++) {
                        activity.rankItems.add((ZanRankEntity) list.get(i));
                    }
                    activity.adapter.notifyDataSetChanged();
                }
            }
            break;
        }
    }

    /** This observer's mode delivers list answers only, so no single entity ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onEntity(BaseEntity s) {
    }
}
