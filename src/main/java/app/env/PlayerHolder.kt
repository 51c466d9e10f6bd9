package app.env

import app.playback.DetailPlayer

/**
 * Holds the app's one audio player. It is made on first use and then shared by the audio screens,
 * the floating player, the notification service and the VIP flow; the accessors below all return
 * that same player.
 */
object PlayerHolder {

    private val shared: DetailPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DetailPlayer() }

    @get:JvmName("player")
    @JvmStatic
    val player: DetailPlayer
        get() = shared

    @JvmStatic
    fun get(): DetailPlayer = shared

    @JvmStatic
    fun getInstance(): DetailPlayer = shared

    @JvmStatic
    fun getPlayer(): DetailPlayer = shared

    @JvmStatic
    fun getDetailPlayer(): DetailPlayer = shared

    @JvmStatic
    fun detailPlayer(): DetailPlayer = shared

    @JvmStatic
    fun getControl(): DetailPlayer = shared
}
