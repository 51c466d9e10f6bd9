package app.ads

import android.os.Handler
import android.os.Message
import android.util.Log

import app.ads2.AdHelper
import app.util.AppUtils.getCallerTag
import app.util.AppUtils.trimTag

import com.teltavik.romance.free.App


/**
 * kind 0 treats target as an AdSlot (its load timeout). Kind 1 (media3's ListenerSet copied as
 * app.dispatch.EventDispatcher) and the Loader kind were library internals that no code of the app
 * selects, and are left out.
 */
class MessageHandler(private val target: Any, private val kind: Int) : Handler.Callback {
    override fun handleMessage(msg : Message) : Boolean {
        val view = target
         when(kind) {
            0 -> {
                view as AdSlot
                when (msg.what) {
                    // Fires 45 s after setLoadingWithTimeout(true) unless a load callback
                    // cancelled it. It clears the loading flag and reports through onAdLoaded, the
                    // same path load failures use. Any other what returns false so the Handler
                    // falls back to its own handleMessage.
                    1000 -> {
                        val msg = "placeName:" + view.placeName + " adtype:" + view.adType + " adunit:" + view.adUnit + " - load time out"
                        if (App.isDebug) {
                            Log.v(trimTag("TAG_AD"), getCallerTag() + msg)
                        }
                        view.setLoadingWithTimeout(false)
                        AdHelper.getAdManager().getListener(view.placeName)?.onAdLoaded(view)
                        return true
                    }
                }
                return false
            }
            else -> return false
        }
    }

}
