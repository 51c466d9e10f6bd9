/*
 * Binds the read_full_item_layout layout: a LinearLayout root holding a LinearContentView, a
 * spacer view and a title text. The inflate overloads inflate the layout and hand it to bind. bind
 * checks that each required child exists and throws a NullPointerException naming the first
 * missing id.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.LinearContentView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReadFullItemLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearContentView contentPara;

    /**
     * The same object as the root that getRoot returns; bind casts rootView itself rather than
     * looking it up.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View space;

    @NonNull
    public final TextView titleTv;

    private ReadFullItemLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearContentView contentPara,
            @NonNull LinearLayout rootLayout,
            @NonNull View space,
            @NonNull TextView titleTv
    ) {
        this.rootView = rootView;
        this.contentPara = contentPara;
        this.rootLayout = rootLayout;
        this.space = space;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadFullItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadFullItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is this layout's root; the manual
        // addView then attaches it when asked. A null parent with attachToParent true throws.
        final View v = inflater.inflate(R.layout.read_full_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadFullItemLayoutBinding bind(@NonNull View rootView) {
        // The order of lookups decides which id the error reports. If contentPara is present but
        // space is missing, id is R.id.space and titleTv is never looked up.
        int id = R.id.content_para;
        LinearContentView contentPara = (LinearContentView) ViewBindings.findChildViewById(rootView, R.id.content_para);
        if (null != contentPara) {
            // This cast runs before space and titleTv are looked up, so a root that is not a
            // LinearLayout fails with a ClassCastException even if later children are missing.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, R.id.space);
            if (null != space) {
                id = R.id.title_tv;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                if (null != titleTv) {
                    return new ReadFullItemLayoutBinding((LinearLayout) rootView, contentPara, rootLayout, space, titleTv);
                }
            }
        }
        // Reached only after some lookup returned null; id is then the id of that lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
