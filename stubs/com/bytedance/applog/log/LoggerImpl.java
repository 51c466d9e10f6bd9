package com.bytedance.applog.log;

import android.util.Log;

/**
 * Stand-in for ByteDance applog's LoggerImpl, which no registry serves; own code written from the
 * app's callers. Writes the tracker's log lines to logcat only, each {} replaced by the next
 * value.
 */
public class LoggerImpl implements IAppLogLogger {
    private static final String TAG = "AppLog";
    private static final LoggerImpl GLOBAL = new LoggerImpl();

    public static IAppLogLogger global() {
        return GLOBAL;
    }

    private static String format(String message, Object[] args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int arg = 0;
        int at;
        while (args != null && arg < args.length && (at = message.indexOf("{}", from)) >= 0) {
            sb.append(message, from, at).append(args[arg++]);
            from = at + 2;
        }
        return sb.append(message.substring(from)).toString();
    }

    @Override
    public void debug(int category, String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    @Override
    public void warn(int category, String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    @Override
    public void error(int category, String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    @Override
    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
