/*
 * Response wrapper of a code, a msg and a payload of type E.
 */
package com.teltavik.romance.free.goldnet.entitry;

/**
 * 简介:通用返回entity基类
 **/
public class BaseEntity<E> {
    public int code;
    public String msg;
    public E data;
}
