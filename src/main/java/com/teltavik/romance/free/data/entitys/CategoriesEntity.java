/*
 * A category held as an id and a name, both strings.
 */
package com.teltavik.romance.free.data.entitys;

public class CategoriesEntity {

    public String id;
    public String name;
}
