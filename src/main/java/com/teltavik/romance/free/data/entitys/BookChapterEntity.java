/*
 * Pairs a book id with its chapter list of ChaptersEntity items.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class BookChapterEntity extends BaseEntity<BookChapterEntity> {

    public String book_id;
    public List<ChaptersEntity> chapters;
}
