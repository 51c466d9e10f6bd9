/*
 * Generic response envelope holding a status code, a message and one payload object of type E.
 */
package com.teltavik.romance.free.data.bean;

public class BaseEntity<E> {

    public int code;
    public String msg;
    public E data;
}
