package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

// 配音师
data class DubAuthorInfo(
    val id: String,
    val author: String,
) : BaseIgnore
