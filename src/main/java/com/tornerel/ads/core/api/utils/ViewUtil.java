package com.tornerel.ads.core.api.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtil {
    private ViewUtil() {
    }

    /**
     * Detaches the view from its parent; a null view, or one without a ViewGroup parent, is left
     * as it is.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
