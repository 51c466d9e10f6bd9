package app.playback

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.common.ViewFinder
import com.teltavik.romance.free.App
import kotlinx.coroutines.sync.withLock
import java.util.Collections

/**
 * Resolves the audio URL (if not already cached), builds the media item for the
 * chapter and hands it to the player so it buffers the new audio resource.
 *
 * @param episode          The chapter to play
 * @param needLoadUrl      When true, always fetches a fresh URL from [DetailPlayer.fetchAudioUrl]
 *                         regardless of whether the episode has a cached playUrl
 * @param startPositionMs  Position the player starts from
 */
/** Internal job: prepare audio source for the given chapter */
internal suspend fun setMediaItemJob(
    player: DetailPlayer,
    episode: ChapterInfo,
    needLoadUrl: Boolean,
    startPositionMs: Long,
) {
    try {
        // Persist current playback position before switching
        player.savePlayProgress()

        // Refresh URL only when forced or when none is cached
        if (!(
            !episode.playUrl.isNullOrEmpty() && (!needLoadUrl)
        )) {
            // If the fetch throws, nothing below it runs, so currentChapter and pendingChapters
            // stay unchanged.
            val urlResp = player.fetchAudioUrl(episode.chapterId)

            episode.playUrl = urlResp
        }

        ViewFinder.log("DetailMedia3ExoPlay", "setMediaItem: " + episode)

        player.currentChapter = episode

        var chapterIndex: Int
        player.backgroundEvents.withLock {
            // indexOf compares with equals, so a chapter equal to one already queued reuses that
            // index and is never added twice.
            chapterIndex = player.pendingChapters.indexOf(episode)
            if (chapterIndex < 0) {
                player.pendingChapters.add(episode)
                // After the add, the first equal entry is the one just appended, because none
                // existed before.
                chapterIndex = player.pendingChapters.indexOf(episode)
            }
        }

        // The fallback uses player.chapterIndex plus one, so index 0 gives "Episode 1".
        val title: CharSequence? =
            if (TextUtils.isEmpty(episode.chapterName)) "Episode " + (player.chapterIndex + 1) else episode.chapterName

        val metadataBuilder: c2.b0_2
        metadataBuilder = c2.b0_2()
        metadataBuilder.a = player.playingDetail?.contentName ?: ""
        metadataBuilder.e = title
        metadataBuilder.b = player.playingDetail?.contentCoverUrl ?: ""

        val mediaMetadata = c2.c0_2(metadataBuilder)


        val clippingBuilder = c2.r_2()

        // Constructed but never used
        c2.a1_2()

        val streamKeys: List<Nothing> = Collections.emptyList()

        val customCacheKey: String? = null

        val subtitleConfigurations = rc.z0.e

        val liveConfigurationBuilder = c2.u_2()

        val requestMetadata = c2.x_2.a

        // With no playUrl, the item is built with null in place of the c2.w_2 value.
        val uri = episode.playUrl?.let { Uri.parse(it) }

        // HLS playlist MIME type
        val contentType: String? = "application/x-mpegURL"


        val mediaItem: c2.z_2
        mediaItem = c2.z_2(
            episode.chapterId,
            c2.t_2(clippingBuilder),
            (if (uri != null) c2.w_2(
                uri,
                contentType,
                null,
                streamKeys,
                customCacheKey,
                subtitleConfigurations,
                -9223372036854775807L // time unset
            ) else null),
            c2.v_2(liveConfigurationBuilder),
            mediaMetadata,
            requestMetadata
        )

        val session = player.sessionStore
        // An item that is already in the session's map makes this call fail
        if (session != null) {
            @Suppress("UNCHECKED_CAST")
            val proxyCache = session.c as HashMap<Any?, Any?>
            if (proxyCache.containsKey(mediaItem)) {
                if (proxyCache[mediaItem] == null) throw NullPointerException()
                throw ClassCastException()
            }
        }


        // Hand the single item to the player as a media source starting at startPositionMs
        val exoPlayer = player.player
        if (exoPlayer != null) {
            val items = rc.g0_2.p(mediaItem)
            exoPlayer.h0()
            val sources = (0 until items.d).map { exoPlayer.s.d(items[it] as c2.z_2) }
            // Both steps are skipped when no player exists, but the session index below is still
            // written.
            exoPlayer.X(startPositionMs, sources)
        }

        player.player?.T()

        val currentSession = player.sessionStore
        // The session gets the local queue index, not player.chapterIndex.
        if (currentSession != null) {
            (currentSession.b as c3.b_2).a = chapterIndex
        }
        currentSession?.j()

        // Stores wall-clock time in milliseconds, not a playback position.
        player.pendingSeekMs = System.currentTimeMillis()
    } catch (e: Exception) {
        if (App.isDebugEnabled) Log.e(
            "DetailMedia3ExoPlay",
            "setMediaItem error",
            e
        )
    }
}
