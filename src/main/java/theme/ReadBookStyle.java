package theme;

import android.graphics.Color;

/**
 * The reader's page styles. ReaderPrefsHelper stores the chosen one by index (night 0, white 1,
 * green 2, yellow 3); callers compare styles by name(), e.g. "night_mode".
 */
public enum ReadBookStyle {
    night_mode("#313539", "#CCCCCC"),
    white_mode("#FFFFFF", "#333333"),
    green_mode("#CDE8CF", "#333333"),
    yellow_mode("#F3E6C4", "#333333");

    private final int bgColor;
    private final int textColor;

    ReadBookStyle(String bgColor, String textColor) {
        this.bgColor = Color.parseColor(bgColor);
        this.textColor = Color.parseColor(textColor);
    }

    /** The page background colour, also used for the menu, status and navigation bars. */
    public int getBgColor() {
        return bgColor;
    }

    /** The colour of the page text. */
    public int getTextColor() {
        return textColor;
    }
}
