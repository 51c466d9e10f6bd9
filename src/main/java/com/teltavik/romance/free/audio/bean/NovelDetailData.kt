/*
 * Holds one novel's detail: ids, duration, cover, introduction, chapter count, fee, finish and VIP
 * status, author and dub info, tags, first chapter and read flag.
 */
package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

/**
 * Every field is nullable, so readers must handle each one being absent.
 */
data class NovelDetailData(
    val id: String?,
    val novelId: String?,
    val duration: Int?,
    val contentName: String?,
    val contentCoverFileId: String?, //封面ID
    val contentCoverUrl: String?,
    val introduce: String?,
    val chapterNum: Int?, //总集数
    val feeType: Int?, //付费状态
    val finishStatus: Int?, //完结状态
    val isVipPaymentContent: Boolean?, //是否vip作品
    val needPayChapterMinNo: Int?, //需要解锁vip的集
    val authorInfo: AuthorInfo?, //作者信息
    val dubAuthorInfo: DubAuthorInfo?, //配音
    val tagList: List<TagItem>?,
    val firstChapter: Chapter?,
    val readFlag: Boolean?, // 是否看过
) : BaseIgnore
