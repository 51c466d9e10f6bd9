/*
 * Click handler that opens the audio detail screen for the activity's current drama, passing along
 * the extras map given at construction.
 */
package app.audio.player

import android.view.View
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

class PlayDetailClickListener(
    private val activity: AudioPlayActivity,
    private val extras: Map<String, Any?>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // dramaInfoItem.id is read at click time, so it reflects the item when the view is
            // tapped, not when the listener was built.
            0 -> AudioDetailNavigator.startAudioDetail(activity, activity.dramaInfoItem.id, extras)
            else -> AudioDetailNavigator.startAudioDetail(activity, activity.dramaInfoItem.id, extras)
        }
    }
}
