package com.teltavik.romance.free.goldnet.entitry;

import java.util.List;

/**
 * 简介:通用返回list entity list 基类
 **/
public class BaseListEntity<T> {
    /**
     * Base for list responses. Unlike BaseEntity, the payload is a List, so callers iterate data
     * rather than read fields from it.
     */
    public int code;
    public String msg;
    /**
     * This is null when no list was set, so check it before iterating.
     */
    public List<T> data;
}
