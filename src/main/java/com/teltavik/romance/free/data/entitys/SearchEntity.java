/*
 * Search landing data: lists of hot books, hot-search books and popular search words.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class SearchEntity extends BaseEntity<SearchEntity> {

    public List<BookEntity> hot_books;
    public List<BookEntity> hot_search_books;
    public List<String> hot_search_words;
}
