/*
 * Click handler for two actions on the detail screen, chosen by type. A type of 0 opens the
 * chapter list through the activity. Any other value removes activity.bookId from the library on
 * an IO coroutine and then notifies the activity on the main thread.
 */
package app.audio.player

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.net.ServiceProvider
import app.util.ToastUtils
import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.database.AppDatabase
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioDetailClickListener (
    val activity: AudioDetailActivity,
    val type: Int
): Function1<View, Unit> {

    override fun invoke(it: View) {
        when( type){
            0 -> {

                activity.lifecycleScope.launch {
                    activity.chapterListDialogCoroutine()
                }
            }
            else -> {

                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val db = (ServiceProvider.database ?: AppDatabase.getInstance(App.sApp).also {
                        ServiceProvider.database = it }).getCollectDao()
                    // Deletes by the activity's bookId, not by any id given to this listener.
                    db.delete(activity.bookId)
                    withContext(Dispatchers.Main) {
                        activity.libraryRemovedCoroutine()
                    }
                }
                // Runs right after launch on the caller's thread, so the toast appears before the
                // delete has finished.
                ToastUtils.showToast(0, "Removed from library")
            }
        }
    }

}
