package app.handlers

import android.util.Log
import app.deeplink.DeepLinkBean
import com.teltavik.romance.free.App
import com.teltavik.romance.free.activity.MainActivity

/**
 * Handles each value collected from the deep link state: loads the book info,
 * then clears the state.
 */
internal suspend fun collectDeepLinkState(deepLink: DeepLinkBean?, activity: MainActivity) {
        Log.d("tester", "sDeepLinkState collectLatest $deepLink")
        // A link missing either id is ignored and left in the state. chapterId is checked but only
        // bookId is used.
        if (deepLink != null && deepLink.bookId.isNotEmpty() && deepLink.chapterId.isNotEmpty()) {
            activity.getBookInfo(deepLink.bookId)
            val mc = App.mainController
            val state = mc.deepLinkState
            // Emitting null after loading keeps the same link from loading again when the state is
            // collected anew.
            state.emit(null)
        }
}
