/*
 * Bundles a book id, its read progress and its chapter list in one object.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class BookChapterProgressEntity extends BaseEntity<BookChapterProgressEntity> {
    public String book_id;
    public ReadProgressEntity read_progress;
    public List<ChaptersEntity> chapters;

}
