/*
 * A Media3 download service that takes its manager from `DownloadHolder` and has no scheduler. It
 * is constructed with `FOREGROUND_NOTIFICATION_ID_NONE`.
 */
package com.teltavik.romance.free.audio.ui.play

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import audio.DownloadHolder
import com.teltavik.romance.free.R

class HlsDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {



    override fun getDownloadManager() = DownloadHolder.downloadManager

    // Downloads run only while the app is around; nothing restarts them later.
    override fun getScheduler(): Scheduler? = null

    /**
     * Builds a progress notification on the "audio_playback_channel" channel from the current
     * downloads, with no content intent or message.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        DownloadNotificationHelper(this, "audio_playback_channel")
            .buildProgressNotification(this, R.drawable.ic_push_small_icon_v12, null, null, downloads, notMetRequirements)
}
