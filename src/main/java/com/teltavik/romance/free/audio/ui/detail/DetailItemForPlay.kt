package com.teltavik.romance.free.audio.ui.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Passed as an intent extra. A null chapterNum is treated as 0.
 */
@Parcelize
data class DetailItemForPlay(
    val id: String,
    val contentName: String?,
    val contentCoverUrl: String?,
    val chapterNum: Int? = 0
) : Parcelable
