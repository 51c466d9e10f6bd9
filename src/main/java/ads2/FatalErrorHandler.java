/*
 * Uncaught-exception handler that logs crashes whose stack trace matches a package pattern through
 * the SdkController, then hands each exception to the previously installed handler.
 */
package ads2;

import android.util.Log;

public final class FatalErrorHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final SdkController sdk;

    public FatalErrorHandler(SdkController sdk, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.sdk = sdk;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            String exceptionString = Log.getStackTraceString(th);
            // (?is) makes the match case-insensitive and lets the dot span the newlines of the
            // multi-line trace.
            if (exceptionString.matches("(?is).*com.brandio.*")) {
                this.sdk.flushLogWithDetail(2, "uncaught fatal exception : " + th.toString(), exceptionString);
            }

            // Chaining keeps the platform's normal crash handling.
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(thread, th);
            }

        } catch (Exception ex) {
            // If reporting throws, the exception is logged and the previous handler is not called.
            Log.e("com.calsavex.ctrl", ex.getLocalizedMessage(), ex);
            return;
        }
    }
}
