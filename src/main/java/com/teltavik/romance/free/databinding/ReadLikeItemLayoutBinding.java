/*
 * Binds the read_like_item_layout layout, a FrameLayout root containing a like button image, a
 * round image, a tip text and a ConstraintLayout zone. Both inflate overloads pass the inflated
 * root to bind. bind checks for the four children in order and throws a NullPointerException
 * naming the first missing one. The root field is the root view itself, exposed under a second
 * name.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReadLikeItemLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView likeBtn;

    @NonNull
    public final ImageView likeRound;

    @NonNull
    public final RobotRegularTextView likeTip;

    @NonNull
    public final ConstraintLayout likeZone;

    /**
     * The same object as rootView: bind casts the root it was given rather than searching for a
     * child, so this field and getRoot always return the same view.
     */
    @NonNull
    public final FrameLayout root;

    private ReadLikeItemLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView likeBtn,
            @NonNull ImageView likeRound,
            @NonNull RobotRegularTextView likeTip,
            @NonNull ConstraintLayout likeZone,
            @NonNull FrameLayout root
    ) {
        this.rootView = rootView;
        this.likeBtn = likeBtn;
        this.likeRound = likeRound;
        this.likeTip = likeTip;
        this.likeZone = likeZone;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadLikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is created without parent layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag stays false so that the inflater returns this layout's root; attaching,
        // when requested, happens by hand afterwards. A null parent together with attachToParent
        // true makes addView throw.
        final View v = inflater.inflate(R.layout.read_like_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadLikeItemLayoutBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If likeBtn and likeRound exist but likeTip does not,
        // id is R.id.like_tip when control reaches the throw, and likeZone is never searched.
        int id = R.id.like_btn;
        // A view under the id that is not an ImageView fails this cast with a ClassCastException
        // before the missing-view check.
        ImageView likeBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.like_btn);
        if (null != likeBtn) {
            id = R.id.like_round;
            ImageView likeRound = (ImageView) ViewBindings.findChildViewById(rootView, R.id.like_round);
            if (null != likeRound) {
                id = R.id.like_tip;
                RobotRegularTextView likeTip = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.like_tip);
                if (null != likeTip) {
                    id = R.id.like_zone;
                    ConstraintLayout likeZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.like_zone);
                    if (null != likeZone) {
                        // The cast runs only after all four children were found. A root of another
                        // type throws a ClassCastException here rather than the missing-view
                        // exception.
                        FrameLayout root = (FrameLayout) rootView;
                        return new ReadLikeItemLayoutBinding((FrameLayout) rootView, likeBtn, likeRound, likeTip, likeZone, root);
                    }
                }
            }
        }
        // The message uses the full package:id/name of the missing view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
