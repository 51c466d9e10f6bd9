/*
 * Mutable record of one search query with a boxed id and a boxed display order.
 */
package com.teltavik.romance.free.data.db.dbbean;

/**
 * 历史搜索记录数据库表
 */
public class SearchHistoryBean {
    public Long id;
    public String content;
    /**
     * Nullable Long; any code that unboxes it must handle null.
     */
    public Long displayOrder;

    /**
     * Leaves id null; the three-argument constructor below is the one that also sets it.
     */
    public SearchHistoryBean(String content, Long displayOrder) {
        this.content = content;
        this.displayOrder = displayOrder;
    }

    public String getContent() {
        return content;
    }

    public Long getDisplayOrder() {
        return displayOrder;
    }

    public Long getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayOrder(Long displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SearchHistoryBean(Long id, String content, Long displayOrder) {
        this.id = id;
        this.content = content;
        this.displayOrder = displayOrder;
    }

    /**
     * Leaves all three fields null.
     */
    public SearchHistoryBean() {
    }
}
