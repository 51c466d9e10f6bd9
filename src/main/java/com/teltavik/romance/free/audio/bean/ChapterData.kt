/*
 * One page of ChapterRecord items, with current page, page count, page size and total.
 */
package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

data class ChapterData(val current:Int,
                  val pages:Int,
                  val records:List<ChapterRecord>,
                  val size:Int,
                  val total:Int
):BaseIgnore
