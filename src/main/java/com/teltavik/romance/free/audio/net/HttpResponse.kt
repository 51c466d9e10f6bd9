package com.teltavik.romance.free.audio.net

/**
 * http 请求回调统一接收实体
 */
data class HttpResponse<T>(
    var code: Int = -1,
    var msg: String? = "",
    var data: T? = null
) : BaseIgnore
