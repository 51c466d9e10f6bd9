/*
 * Captures the generic type List<ChapterItem> at runtime so Gson can deserialize chapter lists.
 */
package com.teltavik.romance.free.activity.reader;

import java.util.List;

import chapter.ChapterItem;

class ChapterListTypeToken extends com.google.gson.reflect.TypeToken<List<ChapterItem>> {
    public ChapterListTypeToken() {
        super();
    }
}
