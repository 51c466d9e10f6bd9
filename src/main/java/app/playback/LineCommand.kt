package app.playback

/**
 * The offline-cache queue: chapters waiting to be cached one at a time, whether one is being
 * cached now, and whether caching is allowed at all.
 */
object LineCommand {
    @JvmField
    var isCaching = false

    @JvmField
    var canCache = true

    @JvmField
    val cacheList: MutableList<ChapterInfo> = ArrayList()
}
