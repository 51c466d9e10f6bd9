/*
 * Dialog button that closes the dialog and opens the system notification settings page for this
 * app.
 */
package com.teltavik.romance.free.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

public final class OpenNotificationSettingsListener implements DialogInterface.OnClickListener {
    public final RewardsFragment fragment;

    public OpenNotificationSettingsListener(RewardsFragment rewardsFragment) {
        this.fragment = rewardsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        Intent intent = new Intent();
        // From API 26 the settings page reads the package from the platform's APP_PACKAGE extra.
        // Older releases read the "app_package" and "app_uid" extras, so both are set there.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.fragment.getActivity().getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", this.fragment.getActivity().getPackageName());
            intent.putExtra("app_uid", this.fragment.getActivity().getApplicationInfo().uid);
        }
        // The activity is started from the fragment, and getActivity() above must be non-null when
        // the button is pressed.
        this.fragment.startActivity(intent);
    }
}
