/*
 * Binds the read_recommend_item_layout layout: a ConstraintLayout root holding a CardView, a cover
 * image and a book-name text. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up the three children in turn and throws a NullPointerException naming the first missing
 * id.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReadRecommendItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stored from the lookup under R.id.a in bind.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView bookCoverIv;

    @NonNull
    public final RobotMediumTextView bookNameTv;

    private ReadRecommendItemLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull ImageView bookCoverIv,
            @NonNull RobotMediumTextView bookNameTv
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.bookCoverIv = bookCoverIv;
        this.bookNameTv = bookNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params by passing no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root, then attaches
        // it by hand when asked. With attachToParent true and a null parent, addView throws.
        final View v = inflater.inflate(R.layout.read_recommend_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadRecommendItemLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in the order card, cover, name, with id updated before each. If cardView is
        // found but bookCoverIv is not, id is R.id.book_cover_iv, and bookNameTv is never looked
        // up.
        int id = R.id.a;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.a);
        if (null != cardView) {
            id = R.id.book_cover_iv;
            ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
            if (null != bookCoverIv) {
                id = R.id.book_name_tv;
                RobotMediumTextView bookNameTv = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv);
                if (null != bookNameTv) {
                    // The root must be a ConstraintLayout, or this cast throws a
                    // ClassCastException after the children were found.
                    return new ReadRecommendItemLayoutBinding((ConstraintLayout) rootView, cardView, bookCoverIv, bookNameTv);
                }
            }
        }
        // Reached only when a lookup came back null; the message carries that view's
        // package:id/name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
