/*
 * User tag response with a default tag list and the full list of available tags.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserTagEntity extends BaseEntity<UserTagEntity> {

    /**
     * "default" is a Java keyword, so the JSON key is mapped onto a field with a different name.
     */
    @SerializedName("default")
    public List<String> defaultX;
    public List<String> all;
}
