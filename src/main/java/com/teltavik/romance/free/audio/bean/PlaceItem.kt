/*
 * Describes one column by its id, name, subtitle, type and order; only its record list may be
 * null.
 */
package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

data class PlaceItem(
    val id: String, //专辑id
    val columnName: String, //专辑名
    val showName: String, //副标题
    val columnType: Int,
    val order: Int, //序号
    val records: List<RecordItem>?
) : BaseIgnore
