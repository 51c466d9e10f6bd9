/*
 * Pairs a tag string with its selected state, set through the constructor and changeable
 * afterwards.
 */
package com.teltavik.romance.free.data.entitys;

public class SelectTagEntity {

    public SelectTagEntity(String tag, boolean isSelect) {
        this.tag = tag;
        this.isSelect = isSelect;
    }

    public String tag;
    public boolean isSelect;
}
