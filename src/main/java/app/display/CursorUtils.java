package app.display;

import android.content.Context;

/** Size conversions for views laid out in code. */
public final class CursorUtils {

    private CursorUtils() {
    }

    /** dp in whole pixels at the screen's density, rounded to the nearest pixel. */
    public static int dpToPx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5d);
    }
}
