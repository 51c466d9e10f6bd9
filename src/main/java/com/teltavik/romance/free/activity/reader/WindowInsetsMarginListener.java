/*
 * Turns system bar insets into margins on the view it is attached to, so its content sits clear of
 * the status and navigation bars.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsMarginListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views whose layout params lack margins are left as they are, but the insets are still
        // consumed.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
            marginParams.leftMargin = insets.left;
            marginParams.bottomMargin = insets.bottom;
            marginParams.topMargin = insets.top;
            marginParams.rightMargin = insets.right;
            view.setLayoutParams(marginParams);
        }
        // Returning CONSUMED stops the insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
