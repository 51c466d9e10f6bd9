/*
 * Declares the Retrofit suspend calls of the listening API, each returning an HttpResponse wrapper
 * whose data holds the typed payload. Login and token refresh are POSTs yielding TokenInfo;
 * discovery, book detail, chapter list and chapter detail are GETs keyed by query parameters.
 * Discovery, detail and chapter list send Cache-Control max-age=300, accepting cached responses up
 * to 300 seconds old; chapter detail sends none.
 */
package com.teltavik.romance.free.audio.net

import com.teltavik.romance.free.audio.bean.ChapterData
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.teltavik.romance.free.audio.bean.NovelDetailData
import com.teltavik.romance.free.audio.bean.PlaceData

import auth.token.TokenInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NetService {

  // 登录
  @POST("/api/v1/listen/login")
  suspend fun login(): HttpResponse<TokenInfo>

  //刷新token
  @POST("/api/v1/listen/refresh_token")
  suspend fun refreshAuthToken(
      @Body refreshToken: RefreshToken
  ): HttpResponse<TokenInfo>

  // 发现
  @Headers("Cache-Control: max-age=300")
  @GET("/api/v1/listen/discover")
  suspend fun discoverPlaces(
    @Query("page") page: Int,
    @Query("page_size") pageSize: Int
  ): HttpResponse<PlaceData>

  // 详情
  @Headers("Cache-Control: max-age=300")
  @GET("/api/v1/listen/detail")
  suspend fun loadNovelDetail(
    @Query("bookId") bookId: String
 ): HttpResponse<NovelDetailData>

  // 目录
  @Headers("Cache-Control: max-age=300")
  @GET("/api/v1/listen/chapter/list")
  suspend fun listChapters(
      @Query("bookId") bookId: String,
      @Query("page") page: Int,
      @Query("pageSize") pageSize: Int): HttpResponse<ChapterData>

  // 章节详情
  @GET("/api/v1/listen/chapter/detail")
  suspend fun fetchChapterDetail(
      @Query("bookId") bookId: String,
      @Query("chapterId") chapterId: String
  ): HttpResponse<ChapterRecord>

  /**
   * Request body of refreshAuthToken; the empty default lets it be built without arguments.
   */
  data class RefreshToken(val refreshToken: String = ""):BaseIgnore
}
