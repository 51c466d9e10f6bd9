package screen;

import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

/**
 * Screen-brightness helpers of the reader (levels 0 to 255, as the system setting and the
 * reader's brightness slider use them) and the argument checks of the ad measurement code.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** The system brightness setting, 0 to 255; 255 when it cannot be read. */
    public static int getSystemBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 255;
        }
    }

    public static int getScreenBrightness(Activity activity) {
        return getSystemBrightness(activity);
    }

    /** Sets this activity's window to the given level, 0 to 255; the system setting is left alone. */
    public static void setWindowBrightness(Activity activity, int brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = Math.max(0, Math.min(brightness, 255)) / 255.0f;
        window.setAttributes(attributes);
    }

    public static void setScreenBrightness(Activity activity, int brightness) {
        setWindowBrightness(activity, brightness);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Argument is null");
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> List<T> emptyItems() {
        return Collections.emptyList();
    }
}
