package com.teltavik.romance.free.common.utils.analytics;

/** Parameter names of the reported events (the same names the screens put by hand). */
public final class EventKeys {
    public static final String BOOK_NAME = "bookName";
    public static final String BOOK_ID = "bookId";
    public static final String SOURCE = "source";

    private EventKeys() {
    }
}
