package com.bytedance.applog.log;

/**
 * Stand-in for ByteDance applog's IAppLogLogger, which no registry serves; own code written from
 * the app's callers. The tracker's logger: a category, a message with {} placeholders, and the
 * placeholder values.
 */
public interface IAppLogLogger {
    void debug(int category, String message, Object... args);

    void warn(int category, String message, Object... args);

    void error(int category, String message, Object... args);

    void error(String message, Throwable throwable);
}
