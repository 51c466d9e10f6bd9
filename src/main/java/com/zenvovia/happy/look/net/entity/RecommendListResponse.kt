package com.zenvovia.happy.look.net.entity

import com.teltavik.romance.free.audio.net.BaseIgnore
import com.teltavik.romance.free.audio.net.entity.DramaInfoItem
import zc.b_2

/**
 * Built without a list argument, it holds emptyList() rather than null.
 */
data class RecommendListResponse(
    @b_2("list")
    val list: List<DramaInfoItem> = emptyList()
): BaseIgnore
