/*
 * Handles taps on the author center screen with one listener class whose integer kind picks the
 * action: close the screen, vote for the author, share the author, or open the rank screen. The
 * vote path creates the shared HTTP client if needed, sends a like request on an IO thread, and
 * hands the result to an AuthorCenterCallback on the main thread before logging a Vote_Click
 * event.
 */
package app.handlers

import android.text.TextUtils
import android.view.View
import app.analytics.Analytics
import app.util.AppConstants
import app.util.AuthorShareAction
import com.teltavik.romance.free.activity.AuthorCenterActivity
import com.teltavik.romance.free.activity.AuthorCenterCallback
import com.teltavik.romance.free.activity.MoreZanRankActivity
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.NovelNowShareDialog
import app.ads2.HttpClientManager
import app.rx.RxUtils
import java.util.HashMap
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AuthorCenterClickListener(val activity: AuthorCenterActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 finishes the activity, 1 votes, 2 shares, and every other value, including
        // negatives, opens MoreZanRankActivity.
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val likeAuthorCountEntity = activity.likeAuthorCount
                // The vote is sent only when likeAuthorCount has loaded and its home flag is true;
                // otherwise the tap does nothing, not even the analytics event.
                if (likeAuthorCountEntity != null && likeAuthorCountEntity.home) {
                    // Lazily create the shared HTTP client
                    if (HttpClientManager.instance == null) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each creating a client.
                        synchronized(HttpClientManager::class.java) {
                            if (HttpClientManager.instance == null) {
                                HttpClientManager.instance = HttpClientManager()
                            }
                        }
                    }
                    val bookService = HttpClientManager.instance!!.retrofit.create(BookService::class.java) as BookService
                    // The first argument is 1 here, with empty strings in the book id and last
                    // slots and the author name between them; the book detail listener sends 2
                    // with a book id instead.
                    val observable =
                        bookService.postLike(
                            AppConstants.token(), BookService.PostLikeParams(
                                1, "", activity.authorName, ""
                            )
                        )
                    RxUtils.prepare(observable)
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread, where the callback can touch the activity's views.
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(AuthorCenterCallback(activity, 0))
                    val params = HashMap<String, String>()
                    // The event is logged right after subscribing, so it counts the tap, not a
                    // completed vote.
                    params["from"] = "writerpage"
                    Analytics.getInstance().logEventWithParams("Vote_Click", params)
                }
            }
            2 -> {
                // Sharing is skipped when authorName is null or empty.
                if (!TextUtils.isEmpty(activity.authorName)) {
                    NovelNowShareDialog(activity, AuthorShareAction(activity.authorName)).show()
                }
            }
            else -> {
                MoreZanRankActivity.gotoActivity(activity)
            }
        }
    }
}
