package app.interceptor

import auth.token.TokenInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import config.ApiConfig
import login.SubscriptionState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInServer

/**
 * The audio client's token handling, with the real App and the book-server stand-in: an answer
 * with code 40101 (expired access token) makes TokenInterceptor refresh the token with the stored
 * refresh token, keep the new one and repeat the call, which then succeeds.
 */
@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest {

    private val server = StandInServer.server

    private fun call(client: OkHttpClient, request: Request): JsonObject =
        client.newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRepeated() {
        val base = ApiConfig.url("https://www.books.example/")
        val plain = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        val login = call(plain, Request.Builder().url(base + "api/v1/listen/login")
            .post("{}".toRequestBody("application/json".toMediaType())).build())
        val issued = Gson().fromJson(login.getAsJsonObject("data"), TokenInfo::class.java)
        SubscriptionState.tokenInfo = TokenInfo("expired-token", issued.refreshToken, issued.accessExpired)

        // As ServiceProvider orders them: the login step puts the stored (expired) token on the call,
        // and the token check, outside the header step, repeats it with the new one.
        val client = OkHttpClient.Builder().addInterceptor(LoginInterceptor()).addInterceptor(TokenInterceptor())
            .addInterceptor(HeaderInterceptor()).build()
        val answer = call(client, Request.Builder().url(base + "api/v1/listen/discover?page=1&page_size=10").build())

        assertEquals(0, answer.get("code").asInt)
        val now = SubscriptionState.tokenInfo!!.accessToken
        assertNotEquals("expired-token", now)
        assertTrue(server.requests().any { it.contains("listen/refresh_token") })
    }
}
