/*
 * Captures List<ChapterItem> as a runtime type for Gson deserialization.
 */
package com.teltavik.romance.free.activity.reader;

import java.util.List;

import chapter.ChapterItem;

class ChapterListTypeTokenB extends com.google.gson.reflect.TypeToken<List<ChapterItem>> {
    ChapterListTypeTokenB() {
        super();
    }
}
