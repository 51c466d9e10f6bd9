/*
 * Value holder pairing a tag's id with its display name.
 */
package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

data class TagItem(
    val id: String,
    val name: String,
) : BaseIgnore
