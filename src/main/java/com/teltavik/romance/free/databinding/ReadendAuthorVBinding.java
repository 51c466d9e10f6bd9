/*
 * Binds the readend_author_v layout, a ConstraintLayout root that contains a single required
 * RecyclerView. The inflate overloads inflate the layout and hand it to bind. bind exposes the
 * root under a second name and throws a NullPointerException if the RecyclerView is absent.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReadendAuthorVBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root returned by getRoot, since bind casts rootView instead of
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout authorRootV;

    @NonNull
    public final RecyclerView rvAuthorV1;

    private ReadendAuthorVBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout authorRootV,
            @NonNull RecyclerView rvAuthorV1
    ) {
        this.rootView = rootView;
        this.authorRootV = authorRootV;
        this.rvAuthorV1 = rvAuthorV1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadendAuthorVBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadendAuthorVBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating keeps the returned view as the layout root. A null
        // parent with attachToParent true throws at addView.
        final View v = inflater.inflate(R.layout.readend_author_v, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadendAuthorVBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a non-ConstraintLayout root fails with a
        // ClassCastException even when the RecyclerView is also missing.
        ConstraintLayout authorRootV = (ConstraintLayout) rootView;
        int id = R.id.rv_author_v1;
        // The search covers descendants of the root only. A non-RecyclerView under this id throws
        // a ClassCastException instead of the missing-view message.
        RecyclerView rvAuthorV1 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_author_v1);
        if (null != rvAuthorV1) {
            return new ReadendAuthorVBinding((ConstraintLayout) rootView, authorRootV, rvAuthorV1);
        }
        // Only one lookup can fail, so the message always names rv_author_v1.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
