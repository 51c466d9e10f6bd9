/*
 * Sets the detail screen's join-collection button from the local database. When no collect row
 * exists for the book, a click goes to AudioDetailCallback and the label is visible. When a row
 * exists, a click goes to AudioDetailClickListener kind 1, the label is hidden and the completed
 * icon is shown.
 */
package app.audio.player

import android.view.View
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.setDebouncedClickListener
import com.teltavik.romance.free.audio.bean.NovelDetailData
import com.teltavik.romance.free.audio.database.AppDatabase
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity
import app.net.ServiceProvider

class JoinCollectStateCoroutine(private val data: NovelDetailData, private val activity: AudioDetailActivity) {
    suspend fun execute() {
        // The database is created on first use and cached in ServiceProvider.database, so later
        // calls reuse the same instance.
        val db = ServiceProvider.database ?: run {
            val db = AppDatabase.getInstance(App.sApp)
            ServiceProvider.database = db
            db
        }
        val collect = db.getCollectDao().queryByCSIdWithoutFlow(activity.bookId)
        if (collect == null) {
            // Clicks are debounced with a 500L window.
            activity.mBinding.joinCollectLayout.setDebouncedClickListener( 500L,
                AudioDetailCallback(activity, data))
            activity.mBinding.joinCollectTv.visibility = View.VISIBLE
            activity.mBinding.joinCollectIv.setImageResource(R.drawable.join_audio_list_ic)
        } else {
            activity.mBinding.joinCollectLayout.setDebouncedClickListener( 500L,
                AudioDetailClickListener(activity, 1))
            activity.mBinding.joinCollectTv.visibility = View.GONE
            activity.mBinding.joinCollectIv.setImageResource(R.drawable.join_audio_list_completed_ic)
        }
    }
}
