package com.noober.background;

import android.content.Context;

/**
 * Stand-in for noober's BackgroundLibrary (com.noober.background), which no registry serves; own
 * code written from the app's callers. The library builds view backgrounds from bl_* layout
 * attributes; the app's layouts use none, so inject has nothing to apply and leaves the context's
 * inflater as it is.
 */
public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
