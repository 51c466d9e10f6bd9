/*
 * Search response with two book lists: recommended books and the books matching the query.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class SearchResultEntity extends BaseEntity<SearchResultEntity> {

    public List<BookEntity> recommend;
    public List<BookEntity> result;

}
