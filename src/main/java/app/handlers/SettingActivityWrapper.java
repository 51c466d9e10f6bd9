package app.handlers;

import com.teltavik.romance.free.activity.SettingActivity;

/**
 * Holds a SettingActivity reference and does nothing else with it.
 */
public final class SettingActivityWrapper {
    public final SettingActivity activity;

    public SettingActivityWrapper(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
