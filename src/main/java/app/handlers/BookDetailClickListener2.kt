/*
 * Routes taps on the book detail screen by an integer kind: close, report, share the book, or vote
 * for it. The vote path creates the shared HTTP client on first use, posts a like for the book and
 * its author on an IO thread, and gives the result to a LikeAndTagUpdater on the main thread.
 * Exceptions while building or subscribing the request are swallowed, and the Vote_Click event is
 * tracked afterwards with the source, book name and book id.
 */
package app.handlers

import android.text.TextUtils
import android.view.View
import app.ads2.AdHelper
import app.ads2.HttpClientManager
import app.util.AppConstants
import app.util.BookShareAction
import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.LikeAndTagUpdater
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.NovelNowShareDialog
import com.teltavik.romance.free.wigets.dialog.ReportDialog
import app.rx.RxUtils
import java.util.HashMap
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

    class BookDetailClickListener2(val activity: BookDetailActivity,
        val kind: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Kinds 0, 1 and 2 are fixed actions; any other value, including negatives, takes the
            // vote branch.
            when (kind) {
                0 -> activity.finish()
                1 -> {
                    ReportDialog(activity, "detail").show()
                }
                // Sharing needs a non-empty book id; with a null or empty one the tap is ignored.
                2 -> if (!TextUtils.isEmpty(activity.bookId)) {
                    NovelNowShareDialog(activity, BookShareAction(activity.bookId)).show()
                }
                else -> {
                    val likeBookDetailCountEntity = activity.likeBookDetailCount
                    // Nothing is sent or tracked until likeBookDetailCount has loaded with its
                    // detail flag set.
                    if (likeBookDetailCountEntity != null && likeBookDetailCountEntity.detail) {
                        // An exception in this block, such as bookDetail being null when the
                        // author is read, ends the request quietly, and the analytics below still
                        // run.
                        try {
                            // Lazily create the shared HTTP client
                            if (HttpClientManager.instance == null) {
                                synchronized(HttpClientManager::class.java) {
                                    if (HttpClientManager.instance == null) {
                                        HttpClientManager.instance = HttpClientManager()
                                    }
                                }
                            }
                            val bookService =  HttpClientManager.instance!!.retrofit.create(

                                BookService::class.java
                            ) as BookService
                            // Type 2 carries the book id and the author taken from the loaded book
                            // detail.
                            val observable = bookService.postLike(
                                AppConstants.token(),
                                BookService.PostLikeParams(
                                    2, activity.bookId,
                                    activity.bookDetail!!.author, ""
                                )
                            )
                            AdHelper.getInstance()
                            // The like request runs on IO and LikeAndTagUpdater kind 0 receives
                            // the response on the main thread.
                            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                LikeAndTagUpdater(
                                    activity, 0
                                )
                            )
                        } catch (e: Exception) {
                        }
                        // This map is built whether or not the request was sent; book_name is
                        // added only when bookDetail is present.
                        val params2 = HashMap<String, String>()
                        params2["from"] = "book_detail"
                        val bookDetail = activity.bookDetail
                        if (bookDetail != null) {
                            params2["book_name"] = bookDetail.name
                        }
                        RxUtils.putAndTrack(params2, "book_id", activity.bookId, "Vote_Click", params2)
                    }
                }
            }
        }
    }
