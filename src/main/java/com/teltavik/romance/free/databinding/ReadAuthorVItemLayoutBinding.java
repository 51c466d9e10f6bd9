/*
 * Holds typed references to the views of the read_author_v_item_layout layout: a ConstraintLayout
 * root holding a CardView, a cover ImageView, a description text, a FlowLayout, a name text and a
 * nested ConstraintLayout. Both inflate overloads end in bind, and bind can also be called on a
 * view that is already inflated. bind looks up every child by id and builds the holder, or throws
 * a NullPointerException naming the first id it could not find. getRoot returns the top view to
 * place in a hierarchy.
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
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReadAuthorVItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView bookCoverIv;

    @NonNull
    public final RobotRegularTextView desc;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final RobotMediumTextView name;

    /**
     * Found by id among the root's descendants, so this is a separate view from the one getRoot
     * returns, not another name for it.
     */
    @NonNull
    public final ConstraintLayout rootCl;

    private ReadAuthorVItemLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull ImageView bookCoverIv,
            @NonNull RobotRegularTextView desc,
            @NonNull FlowLayout flowLayout,
            @NonNull RobotMediumTextView name,
            @NonNull ConstraintLayout rootCl
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.bookCoverIv = bookCoverIv;
        this.desc = desc;
        this.flowLayout = flowLayout;
        this.name = name;
        this.rootCl = rootCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadAuthorVItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent, and false is
        // the only workable flag because there is nothing to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadAuthorVItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the call returns the
        // layout's own root rather than the parent, and bind gets that root. When attachToParent
        // is true and parent is null, parent.addView throws.
        final View v = inflater.inflate(R.layout.read_author_v_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadAuthorVItemLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the nested checks
        // fall through with id naming that view. For example, if cardView and bookCoverIv are
        // found but desc is not, id ends as R.id.desc and the message names desc.
        int id = R.id.a;
        // Each lookup searches the root's descendants, not the root itself. A view found under the
        // id but of another class fails the cast with a ClassCastException instead of reaching the
        // missing-view message.
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.a);
        if (null != cardView) {
            id = R.id.book_cover_iv;
            ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
            if (null != bookCoverIv) {
                id = R.id.desc;
                RobotRegularTextView desc = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.desc);
                if (null != desc) {
                    id = R.id.flowLayout;
                    FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, R.id.flowLayout);
                    if (null != flowLayout) {
                        id = R.id.name;
                        RobotMediumTextView name = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.name);
                        if (null != name) {
                            id = R.id.root_cl;
                            ConstraintLayout rootCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_cl);
                            if (null != rootCl) {
                                // The cast assumes the layout's top element is a ConstraintLayout.
                                // Any other root type throws a ClassCastException here, after all
                                // six children were found.
                                return new ReadAuthorVItemLayoutBinding((ConstraintLayout) rootView, cardView, bookCoverIv, desc, flowLayout, name, rootCl);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/desc".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
