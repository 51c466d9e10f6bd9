package app.env

import app.playback.DetailPlayer

/**
 * Holds the app's one audio player. It is made on first use and then shared by the audio screens,
 * the floating player, the notification service and the VIP flow; the accessors below all return
 * that same player.
 */
object PlayerHolder {

    private val instance: DetailPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DetailPlayer() }

    @get:JvmName("player")
    @JvmStatic
    val player: DetailPlayer
        get() = instance

    @JvmStatic
    fun get(): DetailPlayer = instance

    @JvmStatic
    fun getInstance(): DetailPlayer = instance

    @JvmStatic
    fun getPlayer(): DetailPlayer = instance

    @JvmStatic
    fun getDetailPlayer(): DetailPlayer = instance

    @JvmStatic
    fun detailPlayer(): DetailPlayer = instance

    @JvmStatic
    fun getControl(): DetailPlayer = instance
}
