package app.playback

import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.ui.play.HlsDownloadService
import app.common.ViewFinder
import y2.DownloadCoordinator
import y2.DownloadCoordinatorListener
import y2.DownloadEntry

class CacheDownloadListener : DownloadCoordinatorListener {
    override fun onInitialized(downloadCoordinator: DownloadCoordinator) {
    }

    override fun onPausedChanged(downloadCoordinator: DownloadCoordinator, paused: Boolean) {
    }

    override fun onDownloadChanged() {
    }

    override fun onIdle(downloadManager: DownloadCoordinator) {
        ViewFinder.log("CacheController", "downloadManager is onIdle")
        // Clearing the flag on idle lets the next queued item start below.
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

            // The flag is set before starting, so a later onIdle logs and returns instead of
            // starting a second download.
            LineCommand.isCaching = true
            // The queue is taken in FIFO order. The item is removed before the download starts, so
            // if anything below throws, it is only logged and the item is not queued again.
            val cacheItem = LineCommand.cacheList[0]
            LineCommand.cacheList.remove(cacheItem)
            val mPlayUrl = cacheItem.playUrl!!
            HlsDownloadService.startDownload(
                App.sApp,
                HlsDownloadService::class.java,
                HlsDownloadService.DEFAULT_VALUE,
                true
            )
        } catch (e: Exception) {
            ViewFinder.log("CacheController", "start: $e")
        }
    }

    override fun onRequirementsChanged() {
    }

    override fun onDownloadRemoved(download: DownloadEntry) {
    }
}
