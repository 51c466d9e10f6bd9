/*
 * Submits a comment report once the report dialog hands back the chosen tags. The dialog is
 * dismissed first, and the comment and view holder are then read from the click listener that
 * opened it. reportComment is sent with the comment's id and the tags, and the answer reaches
 * ReportSubmitCallback on the main thread with the holder and the same tags.
 */
package app.adapter

import app.dialog.OnListLoadedListener
import app.ads2.HttpClientManager
import app.rx.RxUtils
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.CommentReportDialog
import java.util.ArrayList
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ReportCommentListener(
    private val clickListener: CommentReportClickListener,
    private val dialog: CommentReportDialog
) : OnListLoadedListener {
    override fun onListLoaded(selectedTags: ArrayList<*>) {
        dialog.dismiss()
        val holder = clickListener.holder
        val comment = clickListener.comment
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val helper = HttpClientManager.instance!!
        val request = helper.retrofit.create(BookService::class.java)
            .reportComment(BookService.ReportParams(comment.comment_id, selectedTags as ArrayList<Int>))
        RxUtils.attachRxLifecycle(request)
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReportSubmitCallback(holder, selectedTags))
    }
}
