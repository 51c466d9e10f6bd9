/*
 * Tag-list response carrying its own status code, message and list of tag strings, without
 * extending BaseEntity.
 */
package com.teltavik.romance.free.data.entitys;

import java.util.List;

public class TagEntity {

    public int code;
    public String msg;
    public List<String> data;
}
