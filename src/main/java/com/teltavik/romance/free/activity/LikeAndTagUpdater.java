/*
 * A RequestObserver that applies one server answer to a screen, chosen by mode3. Mode 0 handles
 * the answer to a like on BookDetailActivity by adjusting the stored like count and icon locally.
 * Mode 1 replaces that stored count with the one the server returned and redraws the icon and
 * count. Any other mode fills SelectTagActivity's tag list, marking tags also found in the default
 * set and showing how many are selected. The activity passed in has to be the type its mode casts
 * to, or the cast throws.
 */
package com.teltavik.romance.free.activity;

import android.graphics.Color;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.EmptyEntity;
import com.teltavik.romance.free.data.entitys.LikeBookDetailCountEntity;
import com.teltavik.romance.free.data.entitys.SelectTagEntity;
import com.teltavik.romance.free.data.entitys.UserTagEntity;

import app.ads2.RequestObserver;
import java.util.List;

public final class LikeAndTagUpdater extends RequestObserver {
    public final int mode3;
    public final BaseActivity activity;

    public LikeAndTagUpdater(BaseActivity activity, int mode3) {
        super(1);
        this.mode3 = mode3;
        this.activity = activity;
    }

    @Override
    public final void onEntity(BaseEntity entity) {
        BookDetailActivity activity0;
        switch (mode3) {
            case 0: {
                EmptyEntity emptyEntity = (EmptyEntity) entity;
                activity0 = (BookDetailActivity) activity;
                try {
                    LikeBookDetailCountEntity bookDetailCountEntity = activity0.likeBookDetailCount;
                    // Mode 0 ignores the response body. It sets detail to false and adds one to
                    // total, so the ternaries below pick the zaned drawable and #996EFF. A null
                    // likeBookDetailCount throws here, and the catch leaves the views unchanged.
                    bookDetailCountEntity.detail = false;
                    bookDetailCountEntity.total = bookDetailCountEntity.total + 1;
                    activity0.mZanImg.setBackgroundResource(activity0.likeBookDetailCount.detail ?
                            R.drawable.book_detail_zan : R.drawable.book_detail_zaned);

                    activity0.mZanTv.setTextColor(activity0.likeBookDetailCount.detail ? Color.parseColor("#ffffff") :
                            Color.parseColor("#996EFF"));
                    activity0.mZanTv.setText(activity0.likeBookDetailCount.total + "");
                }
                catch (Exception e) {
                }

            }
            break;
            case 1: {
                LikeBookDetailCountEntity likeBookDetailCountEntity = (LikeBookDetailCountEntity) entity;
                // A null answer leaves both the stored count and the views as they were.
                if (likeBookDetailCountEntity != null) {
                    activity0 = (BookDetailActivity) activity;
                    activity0.likeBookDetailCount = likeBookDetailCountEntity;
                    activity0.mZanImg.setBackgroundResource(likeBookDetailCountEntity.detail ?
                            R.drawable.book_detail_zan : R.drawable.book_detail_zaned);
                    activity0.mZanTv.setTextColor(likeBookDetailCountEntity.detail ? Color.parseColor("#ffffff") :
                            Color.parseColor("#996EFF"));
                    activity0.mZanTv.setText(likeBookDetailCountEntity.total + "");

                }
            }
            break;
            default: {
                UserTagEntity userTagEntity = (UserTagEntity) entity;
                if (userTagEntity != null && userTagEntity.all != null) {
                    // count grows once per matching pair, because the inner loop does not stop at
                    // the first match, so a tag listed twice in defaultX counts twice.
                    int count = 0;
                    SelectTagActivity tagActivity = (SelectTagActivity) activity;
                    // extraTags holds the default tags once, rebuilt on every response.
                    tagActivity.extraTags.clear();
                    if (userTagEntity.defaultX != null) {
                        tagActivity.extraTags.addAll(userTagEntity.defaultX);
                    }
                    // Every tag in all is appended to tagList, selected or not. For example, all
                    // [a,b,c] with defaultX [b] adds three entries, only b is selected, and count
                    // is 1.
                    for (String tag : userTagEntity.all) {
                        boolean selected = false;
                        if (userTagEntity.defaultX != null) {
                            for (String defaultTag : userTagEntity.defaultX) {
                                if (tag.equals(defaultTag)) {
                                    selected = true;
                                    count++;
                                }
                            }
                        }
                        tagActivity.tagList.add(new SelectTagEntity(tag, selected));
                    }
                    // The adapter is refreshed before selectedCount is stored; str4 is then
                    // formatted with that count, giving 1 in the example above.
                    tagActivity.tagAdapter.notifyDataSetChanged();
                    tagActivity.selectedCount = count;
                    tagActivity.mComplete.setText(String.format(tagActivity.getString(R.string.str4), tagActivity.selectedCount));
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
