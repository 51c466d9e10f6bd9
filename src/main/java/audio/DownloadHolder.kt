package audio

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import app.playback.CacheDownloadListener
import com.teltavik.romance.free.App
import java.io.File
import java.util.concurrent.Executors

/**
 * The one offline cache of chapter audio for the process and the download manager that fills it;
 * HlsDownloadService runs its downloads, and CacheDownloadListener starts the next queued one
 * whenever it goes idle.
 */
object DownloadHolder {
    val databaseProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StandaloneDatabaseProvider(App.sApp) }

    val cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SimpleCache(File(App.sApp.cacheDir, "audio_cache"), NoOpCacheEvictor(), databaseProvider)
    }

    val downloadManager: DownloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DownloadManager(App.sApp, databaseProvider, cache, DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2)).also {
            it.addListener(CacheDownloadListener())
        }
    }
}
