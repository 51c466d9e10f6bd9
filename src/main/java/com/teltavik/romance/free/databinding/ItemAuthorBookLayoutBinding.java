/*
 * Holds the views of an author-book list item, looked up by id once when the binding is built.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and then calls
 * bind. bind resolves the cover image, description, flow layout, name, name container and score in
 * that order, and stops at the first one that is missing. The root LinearLayout is returned by
 * getRoot and also exposed as rootLayout.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

public final class ItemAuthorBookLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final RobotRegularTextView desc;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final RobotMediumTextView name;

    @NonNull
    public final RelativeLayout nameRl;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RobotMediumTextView score;

    private ItemAuthorBookLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
                                        @NonNull RobotRegularTextView desc, @NonNull FlowLayout flowLayout,
                                        @NonNull RobotMediumTextView name, @NonNull RelativeLayout nameRl,
                                        @NonNull LinearLayout rootLayout, @NonNull RobotMediumTextView score) {
        this.rootView = rootView;
        this.cover = cover;
        this.desc = desc;
        this.flowLayout = flowLayout;
        this.name = name;
        this.nameRl = nameRl;
        this.rootLayout = rootLayout;
        this.score = score;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root's layout_ attributes get no container
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.item_author_book_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorBookLayoutBinding bind(@NonNull View rootView) {
        // Each step updates id before its lookup, so on failure id names the view that was not
        // found.
        int id;
        // A break from any step skips the return and falls through to the exception below.
        missingId: {
            id = R.id.cover;
            ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover);
            if (cover == null) {
                break missingId;
            }

            id = R.id.desc;
            // The cast requires the view with this id to be a RobotRegularTextView. A plain
            // TextView would throw a ClassCastException.
            RobotRegularTextView desc = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.desc);
            if (desc == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            // findChildViewById looks only beneath rootView, so the root cannot stand in for this
            // view.
            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, R.id.flowLayout);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.name;
            RobotMediumTextView name = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_rl;
            RelativeLayout nameRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.name_rl);
            if (nameRl == null) {
                break missingId;
            }

            // rootLayout is not looked up; it is rootView itself, so rootView must be a
            // LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.score;
            RobotMediumTextView score = (RobotMediumTextView) ViewBindings.findChildViewById(rootView, R.id.score);
            if (score == null) {
                break missingId;
            }

            // Reached only after all six child lookups have returned views.
            return new ItemAuthorBookLayoutBinding((LinearLayout) rootView, cover, desc, flowLayout, name,
                    nameRl, rootLayout, score);
        }
        // Example: if R.id.name_rl is absent, id still holds R.id.name_rl, and its full resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
