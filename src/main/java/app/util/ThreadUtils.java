/*
 * Posts work to the main thread through one shared Handler, with support for delayed posting and
 * removal. Background work goes to a single lazily started HandlerThread, whose queue runs tasks
 * one at a time in posting order.
 */
package app.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;


public abstract class ThreadUtils {
    public static final synchronized void postDelayed(Runnable r, long delayMs) {
        mainHandler.postDelayed(r, delayMs);
    }

    public static final synchronized void removeCallbacks(Runnable r) {
        // Removes only pending posts of this same Runnable instance from the main handler.
        mainHandler.removeCallbacks(r);
    }

    public static void runOnUiThread(Runnable r) {
        mainHandler.post(r);
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler backgroundHandler = null;

    public static void postToBackground(Runnable task) {
        synchronized(ThreadUtils.class) {
            // Creation happens inside the class lock, so concurrent first calls start only one
            // background thread.
            if (backgroundHandler == null) {
                HandlerThread thread = new HandlerThread("background");
                thread.start();
                backgroundHandler = new Handler(thread.getLooper());
            }

            backgroundHandler.postDelayed(task, 0);
        }
    }

}
