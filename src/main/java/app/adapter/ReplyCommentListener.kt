/*
 * Sends a reply to a top-level comment when the reply dialog submits text. The shared
 * HttpClientManager is created on first use, and a BookService proxy is built from its Retrofit
 * instance. The postReply request runs on the IO scheduler, and its result reaches
 * ReplySubmitCallback2 on the main thread along with the adapter, dialog and submitted text.
 */
package app.adapter

import app.dialog.OnTextSubmitListener
import app.ads2.HttpClientManager
import app.rx.RxUtils
import com.teltavik.romance.free.data.entitys.CommentListEntity
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.ReplyDialog
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ReplyCommentListener(
    private val adapter: CommentItemDelegate,
    private val item: CommentListEntity.ItemsDTO,
    private val dialog: ReplyDialog,
    position: Int
) : OnTextSubmitListener {
    override fun onTextSubmit(replyText: String) {
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val helper = HttpClientManager.instance!!
        // The reply targets the comment itself. It sends its comment_id and its author's user_id
        // and user_name, and leaves the third, reply-id argument blank.
        val request = helper.retrofit.create(BookService::class.java)
            .postReply(
                BookService.ReplyParams(
                    adapter.book.id,
                    item.comment_id,
                    "",
                    item.user_id,
                    item.user_name,
                    replyText
                )
            )
        RxUtils.attachRxLifecycle(request)
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReplySubmitCallback2(adapter, dialog, replyText))
    }
}
