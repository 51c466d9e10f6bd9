/*
 * Response envelope that pairs a status code and message with a list of payload items of type T.
 */
package com.teltavik.romance.free.data.bean;

import java.util.List;

public class BaseListEntity<T> {

    public int code;
    public String msg;
    public List<T> data;
}
