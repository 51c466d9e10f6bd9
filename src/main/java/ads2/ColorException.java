/*
 * AppException subtype holding two grey colour constants parsed once when the class loads.
 */
package ads2;

import android.graphics.Color;

public final class ColorException extends AppException {
    public static final int DARK_GREY_COLOR = Color.parseColor("#4D4A4A");
    public static final int GREY_COLOR = Color.parseColor("#9B9898");

    public ColorException(String str) {
        super(str);
    }
}
