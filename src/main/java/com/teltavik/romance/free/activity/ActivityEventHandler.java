/*
 * One handler object serves three screens, picked by the mode value and a cast of the stored
 * activity. In onItemClick, mode 0 drives the tab strip of RankActivity and any other mode toggles
 * tags on SelectTagActivity. As an Rx Observer it shows hot-search results on SearchActivity. The
 * mode does not affect the Observer methods: onNext and onSubscribe always cast the activity to
 * SearchActivity, so the Observer role works only when the handler was built with a
 * SearchActivity.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import app.adapter.TagAdapter;
import app.analytics.Analytics;
import app.rx.RxUtils;
import app.util.ToastUtils;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.SearchEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ActivityEventHandler implements OnItemClickListener, Observer {
    /**
     * Only 0 selects the rank branch; every other value falls through to the default tag-picking
     * branch.
     */
    public final int mode;
    public final BaseActivity activity;

    public ActivityEventHandler(BaseActivity baseActivity, int i2) {
        this.mode = i2;
        this.activity = baseActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter recyclerAdapter, View view, int i2) {
        int i3 = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (i3) {
            case 0:
                RankActivity rankActivity = (RankActivity) baseActivity;
                TagAdapter tagAdapter = rankActivity.tagAdapter;
                // The highlight moves before any list check. Tapping tab 0 or 1 before rankEntity
                // has loaded still moves the highlight, but the shown list stays unchanged.
                tagAdapter.selectedPosition = i2;
                tagAdapter.notifyDataSetChanged();
                // Tabs 0 and 1 need rankEntity to be loaded, while tab 2 switches regardless. Any
                // other position returns after only moving the highlight. 0 and 8 are View.VISIBLE
                // and View.GONE, so exactly one of the three lists stays visible.
                if (i2 == 0 && rankActivity.rankEntity != null) {
                    rankActivity.mRecyclerView.setVisibility(0);
                    rankActivity.mRecyclerView1.setVisibility(8);
                    rankActivity.mRecyclerView2.setVisibility(8);
                    HashMap hashMap = new HashMap();
                    hashMap.put("type", "Hotshot");
                    Analytics.getInstance().logEventWithParams("Main_RankPage_Show", hashMap);
                    return;
                } else if (i2 == 1 && rankActivity.rankEntity != null) {
                    rankActivity.mRecyclerView.setVisibility(8);
                    rankActivity.mRecyclerView1.setVisibility(0);
                    rankActivity.mRecyclerView2.setVisibility(8);
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("type", "New Popular");
                    Analytics.getInstance().logEventWithParams("Main_RankPage_Show", hashMap2);
                    return;
                } else if (i2 == 2) {
                    rankActivity.mRecyclerView.setVisibility(8);
                    rankActivity.mRecyclerView1.setVisibility(8);
                    rankActivity.mRecyclerView2.setVisibility(0);
                    HashMap hashMap3 = new HashMap();
                    hashMap3.put("type", "Star Author");
                    Analytics.getInstance().logEventWithParams("Main_RankPage_Show", hashMap3);
                    return;
                } else {
                    return;
                }
            default:
                SelectTagActivity selectTagActivity = (SelectTagActivity) baseActivity;
                // A new tag is refused once selectedCount reaches maxTagCount. With a maximum of 3
                // and 3 chosen, a fourth tap shows a toast and leaves both the flag and the count
                // unchanged.
                if (!selectTagActivity.tagList.get(i2).isSelect) {
                    int i4 = selectTagActivity.selectedCount;
                    if (i4 >= selectTagActivity.maxTagCount) {
                        ToastUtils.showToast(0, selectTagActivity.getString(R.string.str7));
                        return;
                    }
                    selectTagActivity.selectedCount = i4 + 1;
                    HashMap hashMap4 = new HashMap();
                    RxUtils.putAndLogEvent(hashMap4, "TagName", selectTagActivity.tagList.get(i2).tag, "Tag_Pick", hashMap4);
                } else {
                    selectTagActivity.selectedCount--;
                    HashMap hashMap5 = new HashMap();
                    RxUtils.putAndLogEvent(hashMap5, "TagName", selectTagActivity.tagList.get(i2).tag, "Tag_Undo", hashMap5);
                    // DefaultTag_Undo is logged once per matching entry in extraTags, so a
                    // duplicate entry logs it twice.
                    Iterator<String> it2 = selectTagActivity.extraTags.iterator();
                    while (it2.hasNext()) {
                        if (selectTagActivity.tagList.get(i2).tag.equals(it2.next())) {
                            HashMap hashMap6 = new HashMap();
                            RxUtils.putAndLogEvent(hashMap6, "TagName", selectTagActivity.tagList.get(i2).tag, "DefaultTag_Undo", hashMap6);
                        }
                    }
                }
                // The flag flips only after the count has been adjusted above, which keeps
                // selectedCount equal to the number of selected tags. The button text then formats
                // that new count.
                selectTagActivity.tagList.get(i2).isSelect = !selectTagActivity.tagList.get(i2).isSelect;
                selectTagActivity.tagAdapter.notifyDataSetChanged();
                selectTagActivity.mComplete.setText(String.format(selectTagActivity.getString(R.string.str4), Integer.valueOf(selectTagActivity.selectedCount)));
                return;
        }
    }

    /**
     * Completion and errors of the hot-search stream are ignored, so a failed request leaves the
     * books and the hint as they were.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th2) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseEntity baseEntity = (SearchEntity) obj;
        SearchActivity searchActivity = (SearchActivity) this.activity;
        // Any exception while unpacking or showing the response, such as null data, is swallowed
        // and ends the callback silently.
        try {
            // Results that arrive once isUIFinish reports true are dropped without touching any
            // view.
            if (searchActivity.isUIFinish()) {
                return;
            }
            searchActivity.recommendFragment.showBooks(((SearchEntity) baseEntity.data).hot_search_books);
            List<String> list = ((SearchEntity) baseEntity.data).hot_search_words;
            // A null or empty word list leaves the current hint untouched.
            if (list != null && list.size() > 0) {
                Random random = new Random();
                // A single word is used directly; otherwise any word, including the last, may be
                // picked.
                if (list.size() > 1) {
                    searchActivity.searchEt.setHint(list.get(random.nextInt(list.size())));
                } else {
                    searchActivity.searchEt.setHint(list.get(0));
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The subscription is stored in the activity's disposable field, replacing whatever was there
     * before.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
        ((SearchActivity) this.activity).disposable = disposable;
    }
}
