/*
 * Looks up the image and red tip views inside home_tab_layout and keeps them with the root
 * FrameLayout. bind searches the root's children by id and fails with the name of the first id not
 * found; both inflate overloads inflate the layout and then call bind on the result.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeTabLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View redTip;

    private HomeTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull View redTip) {
        this.rootView = rootView;
        this.image = image;
        this.redTip = redTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeTabLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        int v;
        // v holds the id currently searched for, so the error message below names the first
        // missing view: image, or red_tip if image was found.
        v = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if(image != null) {
            v = R.id.red_tip;
            View redTip = ViewBindings.findChildViewById(rootView, R.id.red_tip);
            if(redTip != null) {
                // The root is cast to FrameLayout, so bind on a view of another type throws
                // ClassCastException after both children are found.
                return new HomeTabLayoutBinding(((FrameLayout)rootView), image, redTip);
            }
        }
        // Reached when either lookup returned null; getResourceName turns the id in v into its
        // resource name for the message.
        missingId = rootView.getResources().getResourceName(v);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return HomeTabLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root, which
        // bind needs; the parent still supplies layout params.
        View v = inflater.inflate(R.layout.home_tab_layout, parent, false);
        if(attachToParent) {
            // Adds the view by hand when asked; this needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(v);
        }
        return HomeTabLayoutBinding.bind(v);
    }
}
