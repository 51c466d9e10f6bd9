package com.teltavik.romance.free.audio.ui.play

import androidx.media3.exoplayer.offline.DownloadService
import audio.DownloadHolder

class HlsDownloadService : DownloadService() {



    /**
     * Downloads run on the manager held by DownloadHolder rather than on one made here.
     */
    override fun getDownloadManager() = DownloadHolder.downloadManager
}
