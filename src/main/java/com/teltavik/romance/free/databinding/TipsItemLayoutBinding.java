/*
 * Wraps an inflated tips_item_layout view, holding its ConstraintLayout root and the single image
 * view with id vip_tips_readin. Both inflate overloads funnel into bind, the only caller of the
 * private constructor.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TipsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView vipTipsReadin;

    private TipsItemLayoutBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.vipTipsReadin = imageView;
    }

    @NonNull
    public static TipsItemLayoutBinding bind(@NonNull View view) {
        ImageView vipTipsReadin = (ImageView) ViewBindings.findChildViewById(view, R.id.vip_tips_readin);
        // A missing child fails at once with a NullPointerException naming the id's resource name;
        // a root that is not a ConstraintLayout fails with ClassCastException in the next step
        // instead.
        if (vipTipsReadin == null) {
            String resourceName = view.getResources().getResourceName(R.id.vip_tips_readin);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TipsItemLayoutBinding((ConstraintLayout) view, vipTipsReadin);
    }

    @NonNull
    public static TipsItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TipsItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        // Inflates with attachToRoot false so the inflated view itself comes back for bind, then
        // adds it by hand when b is true; b true with a null viewGroup throws at addView.
        View view = layoutInflater.inflate(R.layout.tips_item_layout, viewGroup, false);
        if (b) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
