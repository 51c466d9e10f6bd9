/*
 * Binds the invite get-code layout: a ConstraintLayout root with a background image and an ok
 * view, both found once by id. inflate creates the view tree without attaching it, adds it to the
 * parent only on request, and then calls bind. bind throws with the missing view's resource name
 * if either child is absent.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;

public final class InviteGetcodeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final View ok;

    private InviteGetcodeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
                                       @NonNull View ok) {
        this.rootView = rootView;
        this.bg = bg;
        this.ok = ok;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteGetcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteGetcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the returned binding always wraps the inflated root,
        // never the parent.
        View root = inflater.inflate(R.layout.invite_getcode_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteGetcodeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and a break leaves it naming the view that was
        // missing.
        missingId: {
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
            if (bg == null) {
                break missingId;
            }

            id = R.id.ok;
            // ok is held as a plain View, so a view of any type with this id passes.
            View ok = ViewBindings.findChildViewById(rootView, R.id.ok);
            if (ok == null) {
                break missingId;
            }

            // rootView is cast here, so it must be a ConstraintLayout.
            return new InviteGetcodeLayoutBinding((ConstraintLayout) rootView, bg, ok);
        }
        // Example: if R.id.ok is not found, id still holds R.id.ok, and its resource name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
