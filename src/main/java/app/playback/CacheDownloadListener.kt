/*
 * On every idle event from the download manager, takes the next chapter from the shared
 * LineCommand.cacheList queue and submits it to HlsDownloadService as an HLS download. The queue
 * therefore drains one chapter per idle cycle. LineCommand.isCaching is cleared on entry and set
 * again once an item is taken, and LineCommand.canCache can hold the queue back. The other
 * listener callbacks do nothing.
 */
package app.playback

import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.ui.play.HlsDownloadService
import app.common.ViewFinder
import android.net.Uri
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements

class CacheDownloadListener : DownloadManager.Listener {
    override fun onInitialized(downloadManager: DownloadManager) {
    }

    override fun onDownloadsPausedChanged(downloadManager: DownloadManager, downloadsPaused: Boolean) {
    }

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
    }

    override fun onIdle(downloadManager: DownloadManager) {
        ViewFinder.log("CacheController", "downloadManager is onIdle")
        LineCommand.isCaching = false

        try {
            if (LineCommand.cacheList.isEmpty()) {
                ViewFinder.log("CacheController", "start: cacheList is empty")
                return
            }
            if (LineCommand.isCaching) {
                ViewFinder.log("CacheController", "start() called  caching...")
                return
            } else if (!LineCommand.canCache) {
                ViewFinder.log("CacheController", "canCache called  false")
                return
            }

            // Set before the request goes out and left true until the next onIdle clears it.
            LineCommand.isCaching = true
            // First in, first out: for a queue [A, B], A is removed and submitted and B waits for
            // the next idle.
            val cacheItem = LineCommand.cacheList[0]
            LineCommand.cacheList.remove(cacheItem)
            // A null playUrl throws here and the catch logs it, so that chapter is dropped from
            // the queue while isCaching stays true.
            val mPlayUrl = cacheItem.playUrl!!
            // The chapterId becomes the download id, the M3U8 MIME type makes it an HLS download,
            // and the final true starts the service in the foreground.
            DownloadService.sendAddDownload(
                App.sApp,
                HlsDownloadService::class.java,
                DownloadRequest.Builder(cacheItem.chapterId, Uri.parse(mPlayUrl)).setMimeType(MimeTypes.APPLICATION_M3U8).build(),
                true
            )
        } catch (e: Exception) {
            // Failures are only logged and nothing is retried.
            ViewFinder.log("CacheController", "start: $e")
        }
    }

    override fun onRequirementsStateChanged(downloadManager: DownloadManager, requirements: Requirements, notMetRequirements: Int) {
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
    }
}
