/*
 * Carries the recommended DramaInfoItem list from a JSON response, defaulting to an empty list in
 * the constructor.
 */
package com.zenvovia.happy.look.net.entity

import com.teltavik.romance.free.audio.net.BaseIgnore
import com.teltavik.romance.free.audio.net.entity.DramaInfoItem
import com.google.gson.annotations.SerializedName

data class RecommendListResponse(
    @SerializedName("list")
    val list: List<DramaInfoItem> = emptyList()
): BaseIgnore
