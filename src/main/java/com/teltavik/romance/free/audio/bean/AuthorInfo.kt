/*
 * Server payload holding one author name, marked with BaseIgnore.
 */
package com.teltavik.romance.free.audio.bean

import com.teltavik.romance.free.audio.net.BaseIgnore

data class AuthorInfo(
    val author:String
):BaseIgnore
