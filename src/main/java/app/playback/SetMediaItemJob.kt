package app.playback

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.common.ViewFinder
import com.teltavik.romance.free.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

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

        val metadataBuilder = MediaMetadata.Builder()
        metadataBuilder.setTitle(player.playingDetail?.contentName ?: "")
        metadataBuilder.setDisplayTitle(title)
        val coverUrl = player.playingDetail?.contentCoverUrl ?: ""
        if (coverUrl.isNotEmpty()) metadataBuilder.setArtworkUri(Uri.parse(coverUrl))

        val mediaMetadata = metadataBuilder.build()

        // With no playUrl, the item is built with no playback properties.
        val uri = episode.playUrl?.let { Uri.parse(it) }

        // HLS playlist MIME type
        val contentType: String? = "application/x-mpegURL"

        val mediaItemBuilder = MediaItem.Builder()
            .setMediaId(episode.chapterId)
            .setMediaMetadata(mediaMetadata)
        if (uri != null) mediaItemBuilder.setUri(uri).setMimeType(contentType)
        val mediaItem: MediaItem = mediaItemBuilder.build()

        // Hand the single item to the player as a media source starting at startPositionMs
        val exoPlayer = player.player
        if (exoPlayer != null) {
            exoPlayer.setMediaItem(mediaItem, startPositionMs)
        }

        player.player?.prepare()

        // Stores wall-clock time in milliseconds, not a playback position.
        player.pendingSeekMs = System.currentTimeMillis()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (App.isDebugEnabled) Log.e(
            "DetailMedia3ExoPlay",
            "setMediaItem error",
            e
        )
    }
}
