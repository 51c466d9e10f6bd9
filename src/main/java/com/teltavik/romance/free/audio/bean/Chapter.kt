/*
 * One chapter's order, price, lock state, duration and media URLs; every field may be null.
 */
package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

data class Chapter(
    val id:String?,
    val chapterName: String?,
    val sequenceNo: Int?,
    val chapterPrice: Int?,
    val feeType: Int?,
    val lockStatus: Int?,
    val duration: Int?,
    val audioUrl: String?,
    val subtitleUrl: String?
): BaseIgnore
