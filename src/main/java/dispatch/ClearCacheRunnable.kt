package dispatch

import com.bumptech.glide.Glide
import com.teltavik.romance.free.App

/**
 * Background work started from the settings screen. Kind 4 clears Glide's disk cache, which
 * Glide allows only off the main thread.
 */
class ClearCacheRunnable(val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            4 -> Glide.get(App.instance).clearDiskCache()
        }
    }
}
