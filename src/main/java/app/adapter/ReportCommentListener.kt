package app.adapter

import app.dialog.OnListLoadedListener
import app.net.RetrofitDownloadHelper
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
        // The dialog closes first, before any request, so it is gone whatever the request's
        // outcome.
        dialog.dismiss()
        val holder = clickListener.holder
        val comment = clickListener.comment
        if (RetrofitDownloadHelper.instance == null) {
            synchronized(RetrofitDownloadHelper::class.java) {
                if (RetrofitDownloadHelper.instance == null) {
                    RetrofitDownloadHelper.instance = RetrofitDownloadHelper()
                }
            }
        }
        val helper = RetrofitDownloadHelper.instance!!
        val request = helper.retrofit.create(BookService::class.java)
            .reportComment(BookService.ReportParams(comment.comment_id, selectedTags))
        RxUtils.attachRxLifecycle(request)
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReportSubmitCallback(holder, selectedTags))
    }
}
