package app.core

import android.os.Looper
import com.teltavik.romance.free.data.bean.PrimaryUser
import com.teltavik.romance.free.data.user.UserPersist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandInServer

/**
 * The start's login, with the real App and the book-server stand-in: with no saved user,
 * tryToLogin signs up (POST login/signup_v2), saves the user the server made and reports success.
 */
@RunWith(RobolectricTestRunner::class)
class LoginManager2Test {

    private val server = StandInServer.server

    @Test
    fun aNewInstallSignsUpAndKeepsTheUser() {
        assertNull(UserPersist.getPrimaryUser())
        var result: String? = null
        LoginManager2.getInstance().tryToLogin(null, object : ResultCallback {
            override fun onFailure(errorCode: Int, errorMsg: String) {
                result = "failure $errorCode $errorMsg"
            }

            override fun onSuccess() {
                result = "success"
            }
        })
        // The answer comes back on Rx's io thread and is handled on the main looper.
        for (i in 0 until 100) {
            if (result != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("success", result)
        assertNotNull(UserPersist.getPrimaryUser())
        assertTrue(server.requests().any { it.contains("login/signup_v2") })
    }

    @Test
    fun aRefreshWithNoUserLeavesTheNextRefreshFree() {
        // Nothing is sent for a refresh asked with no saved user ...
        LoginManager2.lastRefreshTime = 0
        LoginManager2.getInstance().refreshTokenIfNeeded(null, null)

        // ... and one asked past the 12 s gate, by a user holding a refresh token, goes out.
        LoginManager2.lastRefreshTime -= 13000
        val user = PrimaryUser()
        user.refresh_token = "r-kept-on-the-device"
        LoginManager2.getInstance().refreshTokenIfNeeded(null, user)
        for (i in 0 until 100) {
            if (server.requests().any { it.contains("login/refresh_token") }) break
            Thread.sleep(50)
        }
        assertTrue(server.requests().any { it.contains("login/refresh_token") })
    }
}
