/*
 * Binds the read_foot_item_layout layout, whose FrameLayout root holds a text button, a
 * ConstraintLayout zone, a line view and a next-chapter image. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReadFootItemLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView gotoVipBtn;

    @NonNull
    public final ConstraintLayout gotoVipZone;

    /**
     * Kept as a plain View, so any view class under R.id.line is accepted without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ImageView nextChapterIv;

    private ReadFootItemLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView gotoVipBtn,
            @NonNull ConstraintLayout gotoVipZone,
            @NonNull View line,
            @NonNull ImageView nextChapterIv
    ) {
        this.rootView = rootView;
        this.gotoVipBtn = gotoVipBtn;
        this.gotoVipZone = gotoVipZone;
        this.line = line;
        this.nextChapterIv = nextChapterIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are applied while inflating.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false so that inflate returns the layout root itself; the
        // optional addView afterwards attaches that same root. A null parent with attachToParent
        // true throws at addView.
        final View v = inflater.inflate(R.layout.read_foot_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadFootItemLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a null result it still holds that view's id.
        // For example, if gotoVipBtn and gotoVipZone exist but line does not, the message names
        // line and nextChapterIv is never looked up.
        int id = R.id.goto_vip_btn;
        TextView gotoVipBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.goto_vip_btn);
        if (null != gotoVipBtn) {
            id = R.id.goto_vip_zone;
            ConstraintLayout gotoVipZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.goto_vip_zone);
            if (null != gotoVipZone) {
                id = R.id.line;
                View line = ViewBindings.findChildViewById(rootView, R.id.line);
                if (null != line) {
                    id = R.id.next_chapter_iv;
                    ImageView nextChapterIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.next_chapter_iv);
                    if (null != nextChapterIv) {
                        // The root cast assumes a FrameLayout top element and throws a
                        // ClassCastException for any other type.
                        return new ReadFootItemLayoutBinding((FrameLayout) rootView, gotoVipBtn, gotoVipZone, line, nextChapterIv);
                    }
                }
            }
        }
        // The thrown message carries the full package:id/name of the missing view for diagnosis.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
