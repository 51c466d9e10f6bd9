/*
 * Immutable value holder for one content record: title, optional cover and introduction, chapter
 * and fee numbers, and author, dubbing and tag data.
 */
package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

data class RecordItem(
    val id: String,
    val contentName: String,
    val contentCoverFileId: String?,
    val contentCoverUrl: String?,
    val introduce: String?,
    val chapterNum: Int,
    val feeType: Int,
    val finishStatus: Int,
    val needPayChapterMinNo: Int,
    val authorInfo: AuthorInfo?,
    val dubAuthorInfo: DubAuthorInfo?,
    val tagList: MutableList<TagItem?>?,
    val novelType: String,
) : BaseIgnore
