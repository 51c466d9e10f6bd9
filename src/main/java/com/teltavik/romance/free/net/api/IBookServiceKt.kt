/*
 * Retrofit service that loads book details by id as a suspend call.
 */
package com.teltavik.romance.free.net.api

import com.teltavik.romance.free.data.bean.BaseEntity
import com.teltavik.romance.free.data.bean.BookInfoBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface IBookServiceKt {
    /**
     * Permits private caching of the response for 86400 seconds, which is one day.
     */
    @Headers("Cache-Control:private,max-age=86400")
    @GET("/v1/detail/{bookId}")
    suspend fun getBookInfo(@Path("bookId") bookId: String?): BaseEntity<BookInfoBean>
}
