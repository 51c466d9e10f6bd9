/*
 * Lists each download in the download index of DownloadHolder's download manager as one text row:
 * the request id followed by its state. The cursor is read once in onCreate, so the rows do not
 * change while the screen stays open.
 */
package com.teltavik.romance.free.audio.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.exoplayer.offline.Download
import audio.DownloadHolder

/**
 * The chapters in the offline audio cache (DownloadHolder's download manager), each with how far
 * it is cached.
 */
class AudioDownloadActivity : AppCompatActivity() {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, AudioDownloadActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Downloads"
        val listView = ListView(this)
        setContentView(listView)
        val rows = ArrayList<String>()
        // use closes the cursor even when reading a row throws.
        DownloadHolder.downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) {
                val download = cursor.download
                val state = when (download.state) {
                    Download.STATE_COMPLETED -> "Downloaded"
                    Download.STATE_FAILED -> "Failed"
                    // Only a running download shows a percentage, cut toward zero (42.9 shows as
                    // 42%). Queued, stopped, removing and restarting downloads all read as
                    // Waiting.
                    Download.STATE_DOWNLOADING -> "${download.percentDownloaded.toInt()}%"
                    else -> "Waiting"
                }
                rows.add("${download.request.id}  $state")
            }
        }
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }
}
