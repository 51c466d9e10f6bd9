package com.teltavik.romance.free.audio.net

/**
 * 网络实体的标记接口
 */
interface BaseIgnore
