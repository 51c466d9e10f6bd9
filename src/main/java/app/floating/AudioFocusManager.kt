package app.floating

import android.content.Context
import android.media.AudioManager
import app.env.PlayerHolder
import com.teltavik.romance.free.App

/**
 * The system audio manager paired with the listener that the shared player requests focus with.
 */
object AudioFocusManager {
    @JvmStatic
    val focusPair: Pair<AudioManager, FocusChangeListener> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Pair(App.sApp.getSystemService(Context.AUDIO_SERVICE) as AudioManager, FocusChangeListener())
    }
}

/**
 * Pauses the shared player when another app takes the audio focus, for good or for a while.
 */
class FocusChangeListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            PlayerHolder.getInstance().pausePlayback()
        }
    }
}
