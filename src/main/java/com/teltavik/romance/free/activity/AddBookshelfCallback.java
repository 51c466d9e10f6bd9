/*
 * Handles the answer to an add-to-bookshelf request made from GuideActivity for one of its three
 * guide book slots, picked by index. On success it sets the "sp_add_bookshelf_in_day" flag,
 * switches that slot's label and image to the added look and shows a toast. On failure it only
 * shows a toast.
 */
package com.teltavik.romance.free.activity;

import android.graphics.Color;

import com.teltavik.romance.free.R;

import callback.AddBookshelfListener;
import app.util.AppUtils;
import app.util.ToastUtils;

public final class AddBookshelfCallback implements AddBookshelfListener {

    /**
     * Slot 0, 1 or 2 on the guide screen. Any other value still sets the flag and shows the toast
     * but changes no view.
     */
    public final int index;
    public final GuideActivity activity;

    public AddBookshelfCallback(GuideActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onSuccess() {
        AppUtils.putBoolean2("sp_add_bookshelf_in_day", true);

        GuideActivity activity = this.activity;
        int index = this.index;

        if (index == 0) {
            activity.mAddTv1.setText("Added");
            activity.mAddTv1.setTextColor(Color.parseColor("#D4D8DC"));
            activity.mAddImg1.setImageResource(R.drawable.added_shelf);
        } else if (index == 1) {
            activity.mAddTv2.setText("Added");
            activity.mAddTv2.setTextColor(Color.parseColor("#D4D8DC"));
            activity.mAddImg2.setImageResource(R.drawable.added_shelf);
        } else if (index == 2) {
            activity.mAddTv3.setText("Added");
            activity.mAddTv3.setTextColor(Color.parseColor("#D4D8DC"));
            activity.mAddImg3.setImageResource(R.drawable.added_shelf);
        }
        ToastUtils.showToast(0, "Added successfully");
    }

    @Override
    public final void onFailure() {
        ToastUtils.showToast(0, "Add failed");
    }

}
