package testing

import stubs.server.BookServer

/**
 * One book-server stand-in for the tests of a Robolectric sandbox: config.ApiConfig reads the
 * "romance.server" setting once, when it loads, so every test of the sandbox must talk to the same
 * server. Touch it before anything loads ApiConfig.
 */
object StandInServer {
    @JvmField
    val server = BookServer()

    init {
        System.setProperty("romance.server", server.start())
    }
}
