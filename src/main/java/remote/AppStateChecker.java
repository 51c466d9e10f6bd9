/*
 * Looks up the app's own entry among the running processes that ActivityManager reports and reads
 * its importance. Any case where that lookup fails counts as background.
 */
package remote;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Whether the app's own process is in the background (no activity in the foreground). */
public final class AppStateChecker {
    private AppStateChecker() {
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        // A missing service or process list is treated as background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts as foreground; any other importance returns
                // true.
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
