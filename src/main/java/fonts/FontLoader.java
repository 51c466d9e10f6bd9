package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the app's fonts (res/font) for its text views and reader pages. Each font is read once
 * and kept, so every view that uses it shares one Typeface.
 */
public final class FontLoader {

    private static final SparseArray<Typeface> CACHE = new SparseArray<>();

    private FontLoader() {
    }

    /** The font with resource id fontRes; null when it cannot be loaded. */
    public static Typeface load(Context context, int fontRes) {
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(fontRes);
            if (typeface == null) {
                try {
                    typeface = ResourcesCompat.getFont(context, fontRes);
                } catch (RuntimeException e) {
                    return null;
                }
                if (typeface != null) {
                    CACHE.put(fontRes, typeface);
                }
            }
            return typeface;
        }
    }

    public static Typeface loadFont(Context context, int fontRes) {
        return load(context, fontRes);
    }
}
