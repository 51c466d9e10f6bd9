/*
 * Handles a tap on a reply's like button. Anonymous users are sent to LoginActivity with the
 * "from" extra set to Like. Otherwise a voteReply request for reply_reply_id is run on the IO
 * scheduler, and its result is delivered on the main thread to ReplyVoteCallback with the adapter,
 * item and like view.
 */
package app.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ads2.HttpClientManager
import app.rx.RxUtils
import com.teltavik.romance.free.activity.LoginActivity
import com.teltavik.romance.free.data.entitys.CommentListEntity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class VoteReplyListener(
    private val adapter: CommentReplyAdapter,
    private val item: CommentListEntity.ItemsDTO,
    private val likeView: TextView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (UserPersist.isAnonymousLogin()) {
            val intent = Intent(adapter.context, LoginActivity::class.java)
            intent.putExtra("from", "Like")
            adapter.context.startActivity(intent)
        } else if (!item.reply_voted) {
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val helper = HttpClientManager.instance!!
            val request = helper.retrofit.create(BookService::class.java)
                .voteReply(BookService.VoteReplyParams(item.reply_reply_id))
            RxUtils.attachRxLifecycle(request)
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReplyVoteCallback(adapter, item, likeView))
        }
    }
}
