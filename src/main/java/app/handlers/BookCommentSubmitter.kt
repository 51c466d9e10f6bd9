/*
 * Posts a rating and comment for the book open in the comments screen when the comment dialog
 * reports progress. It creates the shared HTTP client on first use and builds the request from the
 * activity's book detail. The request runs on the IO scheduler, and its result is handed on the
 * main thread to a CommentSubmitCallback that gets this submitter, the activity, the score and 0.
 */
package app.handlers

import app.ads2.HttpClientManager
import app.dialog.OnProgressListener
import com.teltavik.romance.free.activity.CommentsActivity
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.CommentDialog
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Submits book comment to server.
 */
class BookCommentSubmitter(
    @JvmField val activity: CommentsActivity,
    @JvmField val dialog: CommentDialog
) : OnProgressListener {

    override fun onProgress(comment: String, score: Float) {
        // The outer check skips the lock once a client exists. The inner check stops two threads
        // that both saw null from each building one.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val httpClient = HttpClientManager.instance!!.retrofit
        // The book detail must be loaded before the dialog submits, because the !! throws if it is
        // still null.
        val bookDetail = activity.bookDetail!!
        val params = BookService.CommentParams(
            bookDetail.id,
            bookDetail.name,
            bookDetail.author,
            1,
            comment,
            score
        )
        val observable = (httpClient.create(BookService::class.java) as BookService).postComment(params)
        RxUtils.checkObservable(observable)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommentSubmitCallback(this, activity, score, 0))
    }
}
