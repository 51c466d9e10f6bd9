/*
 * Stand-in for the display helper of the maker's "lib.story.app.core" library, which no registry
 * serves; only dp2px, which bookplayer/PLayerChapterListDialog uses, with the screen density of
 * the system resources.
 */
package lib.story.app.core.util.common;

import android.content.res.Resources;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
