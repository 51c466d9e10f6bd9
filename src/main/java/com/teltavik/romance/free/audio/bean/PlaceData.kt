/*
 * Pairs a nullable list of place items with a non-null hasMore flag.
 */
package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

data class PlaceData(
    val placeList: List<PlaceItem>?,
    val hasMore: Boolean
) : BaseIgnore
