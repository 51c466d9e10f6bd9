/*
 * Sends a reply to an existing reply in the reply list. It follows the comment-level path: a
 * lazily created HttpClientManager, then BookService.postReply on the IO scheduler, then
 * main-thread delivery. The difference is that the target comes from the item's reply_* fields,
 * and the result goes to ReplySubmitCallback.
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

class ReplySubmitListener(
    private val adapter: CommentReplyAdapter,
    private val item: CommentListEntity.ItemsDTO,
    private val dialog: ReplyDialog
) : OnTextSubmitListener {
    override fun onTextSubmit(replyText: String) {
        val position = item.reply_position
        // Double-checked locking: the outer check skips the lock once the instance exists. The
        // inner check, made under the lock, keeps two racing threads from each creating one.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val helper = HttpClientManager.instance!!
        // Both reply_comment_id and reply_reply_id are sent, addressed to reply_uid_from and
        // reply_uname_from rather than to the comment author.
        val request = helper.retrofit.create(BookService::class.java)
            .postReply(
                BookService.ReplyParams(
                    adapter.book.id,
                    item.reply_comment_id,
                    item.reply_reply_id,
                    item.reply_uid_from,
                    item.reply_uname_from,
                    replyText
                )
            )
        RxUtils.attachRxLifecycle(request)
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReplySubmitCallback(adapter, dialog, replyText))
    }
}
