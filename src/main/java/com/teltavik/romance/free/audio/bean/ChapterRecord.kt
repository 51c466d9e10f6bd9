package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

// 音频章节
data class ChapterRecord(
    val id: String,
    val chapterName: String,
    val sequenceNo: Int,
    val chapterPrice: Int,
    val feeType: Int,
    val lockStatus: Int,
    val duration: Int,
    val audioUrl: String?,
    val subtitleUrl: String?,
    val nextId: String?,
    val nextSequenceNo: Int?,
    val preId: String?,
    val preSequenceNo: Int?,
    val wordNum: Int,
    val versionWeight: Int,
    val bookChapterFileUrl: String?,
    val bookChapterFreeFileUrl: String?,
) : BaseIgnore
