/*
 * Passes the output of OkHttp's logging interceptor to the app's own logger, so request and
 * response lines appear in the app log.
 */
package app.ads2;

import app.util.AppUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sends every OkHttp logging line to AppUtils.logInfo with the RxHttpManager tag.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public final HttpClientManager manager;
    public final int mode;

    public HttpLogger(final HttpClientManager manager,final int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void log(String message) {
        // Both branches log the message unchanged, so the output is the same for every mode.
        switch(mode) {
            case 0:
                AppUtils.logInfo("RxHttpManager", message);
                break;
            default:
                AppUtils.logInfo("RxHttpManager", message);
                break;
        }
    }
}
