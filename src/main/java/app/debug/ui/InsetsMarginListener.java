/*
 * Turns system-bar insets into left, right and bottom margins on the view, leaving the top margin
 * alone. Views whose layout params are not MarginLayoutParams keep their margins unchanged. Either
 * way it returns CONSUMED rather than the insets it read.
 */
package app.debug.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsMarginListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) lp;
            mLayoutParams.leftMargin = bottom.left;
            mLayoutParams.bottomMargin = bottom.bottom;
            mLayoutParams.rightMargin = bottom.right;
            // Setting the params again makes the view request a layout with the new margins.
            view.setLayoutParams(mLayoutParams);
        }
        return WindowInsetsCompat.CONSUMED;
    }
}
