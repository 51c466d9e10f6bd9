package com.teltavik.romance.free.activity.reader;

import java.util.List;

import chapter.ChapterItem;

class ChapterListTypeTokenC extends cd.a_2<List<ChapterItem>> {
    ChapterListTypeTokenC() {
        super();
    }
}
