/*
 * Adds no members, so it carries only what BaseEntity provides.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class BookChapterListNetEntity extends BaseEntity<BookChapterListNetEntity> {


}
