package app.handlers;

import com.teltavik.romance.free.activity.SettingActivity;

/**
 * Holds a SettingActivity reference; no other behaviour is defined.
 */
public final class SettingActivityHolder {
    public final SettingActivity activity;

    public SettingActivityHolder(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
