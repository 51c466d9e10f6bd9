package brightness;

import android.app.Activity;
import android.database.ContentObserver;
import android.os.Handler;

import screen.MathUtils;
import util.SpUtils;

/**
 * Watches the system brightness settings while the reader is visible (the reader registers it in
 * onStart and drops it in onStop). While the reader's auto brightness is on
 * ("read_brightness_is_auto", default true), a change of the system level is applied to the
 * reader's window; with a manual level saved, the reader keeps it.
 */
public final class BrightnessObserver extends ContentObserver {
    public final Activity activity;

    public BrightnessObserver(Activity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (activity.isFinishing()) {
            return;
        }
        if (SpUtils.getBoolean("read_brightness_is_auto", true)) {
            MathUtils.setScreenBrightness(activity, MathUtils.getScreenBrightness(activity));
        }
    }
}
