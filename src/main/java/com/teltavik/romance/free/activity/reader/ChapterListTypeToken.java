package com.teltavik.romance.free.activity.reader;

import java.util.List;

import chapter.ChapterItem;

/**
 * A concrete subclass keeps List<ChapterItem> in its generic superclass signature, so the type
 * argument can be read at runtime.
 */
class ChapterListTypeToken extends cd.a_2<List<ChapterItem>> {
    public ChapterListTypeToken() {
        super();
    }
}
