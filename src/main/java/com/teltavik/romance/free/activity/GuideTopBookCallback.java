/*
 * Fills GuideActivity's three featured-book slots from a top-books answer. For each of the first
 * three items that exists, it stores the item in topBook1, topBook2 or topBook3, loads its cover
 * with Glide and sets the name and first tag. It then calls loadGuideBook with the book id, the
 * first chapter id and the slot number 0, 1 or 2. If there are fewer than three items, the
 * remaining slots stay as they were; a null answer or null item list returns without touching any
 * view. Any exception thrown while binding is caught and dropped, so slots filled before it keep
 * their content.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.TopBookEntity;

import config.CachePaths;
import com.bumptech.glide.request.RequestOptions;
import app.ads2.RequestObserver;
import com.bumptech.glide.Glide;

public final class GuideTopBookCallback extends RequestObserver {

    public final GuideActivity activity;

    /**
     * activity receives the views, while host goes to the RequestObserver constructor together
     * with false and mode 1.
     */
    public GuideTopBookCallback(GuideActivity activity, GuideActivity host) {
        super(host, false, 1);
        this.activity = activity;
    }

    @Override
    public final void onEntity(BaseEntity baseEntity) {
        TopBookEntity topBookEntity = (TopBookEntity) baseEntity;

        if (topBookEntity != null) {
            try {
                if (topBookEntity.items == null) {
                    return;
                }

                GuideActivity activity = this.activity;
                int itemSize = topBookEntity.items.size();

                if (itemSize > 0) {
                    activity.topBook1 = topBookEntity.items.get(0);

                    // The cover URL is the item's cover path appended to CachePaths.imageUrl. The
                    // loading image is shown both while fetching and on error.
                    Glide.with(activity)
                            .load(CachePaths.imageUrl + topBookEntity.items.get(0).cover)
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_book_loading_v)
                                    .placeholder(R.mipmap.ic_book_loading_v))
                            .into(activity.mBookCover);
                    activity.mBookName.setText(topBookEntity.items.get(0).name);
                    // Only the first tag is shown, with a leading "#". A null or empty tag list
                    // sets the tag view to GONE, so it does not show a tag set earlier.
                    if (topBookEntity.items.get(0).tags != null && topBookEntity.items.get(0).tags.size() > 0) {
                        activity.mTag1.setText("#" + topBookEntity.items.get(0).tags.get(0));
                        activity.mTag1.setVisibility(View.VISIBLE);
                    } else {
                        activity.mTag1.setVisibility(View.GONE);
                    }
                    // Slot 0 is passed with the first book; the second and third slots pass 1 and
                    // 2.
                    GuideActivity.loadGuideBook(activity, activity.topBook1.id, activity.topBook1.first_chapter_id, 0);
                }

                // Each later slot checks the list size on its own. For example, two items fill the
                // first and second slots and leave the third unchanged.
                if (topBookEntity.items.size() > 1) {
                    activity.topBook2 = topBookEntity.items.get(1);

                    Glide.with(activity)
                            .load(CachePaths.imageUrl + topBookEntity.items.get(1).cover)
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_book_loading_v)
                                    .placeholder(R.mipmap.ic_book_loading_v))
                            .into(activity.mBookCover2);
                    activity.mBookName2.setText(topBookEntity.items.get(1).name);
                    if (topBookEntity.items.get(1).tags != null && topBookEntity.items.get(1).tags.size() > 0) {
                        activity.mTag2.setText("#" + topBookEntity.items.get(1).tags.get(0));
                        activity.mTag2.setVisibility(View.VISIBLE);
                    } else {
                        activity.mTag2.setVisibility(View.GONE);
                    }
                    GuideActivity.loadGuideBook(activity, activity.topBook2.id, activity.topBook2.first_chapter_id, 1);
                }

                if (topBookEntity.items.size() > 2) {
                    activity.topBook3 = topBookEntity.items.get(2);

                    Glide.with(activity)
                            .load(CachePaths.imageUrl + topBookEntity.items.get(2).cover)
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_book_loading_v)
                                    .placeholder(R.mipmap.ic_book_loading_v))
                            .into(activity.mBookCover3);
                    activity.mBookName3.setText(topBookEntity.items.get(2).name);
                    if (topBookEntity.items.get(2).tags != null && topBookEntity.items.get(2).tags.size() > 0) {
                        activity.mTag3.setText("#" + topBookEntity.items.get(2).tags.get(0));
                        activity.mTag3.setVisibility(View.VISIBLE);
                    } else {
                        activity.mTag3.setVisibility(View.GONE);
                    }
                    GuideActivity.loadGuideBook(activity, activity.topBook3.id, activity.topBook3.first_chapter_id, 2);
                }
            } catch (Exception e) {
                // binding failures are ignored
            }
        }
    }

    /** Unused: this request delivers one entity (mode 1), never a list. */
    @Override
    public final void onList(java.util.List s) {
    }
}
