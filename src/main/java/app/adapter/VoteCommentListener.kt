/*
 * Handles a tap on a comment's like button. Anonymous users are sent to LoginActivity with the
 * "from" extra set to Like. Signed-in users get a voteComment request, whose result reaches
 * CommentLikeCallback on the main thread with the adapter, item and like view.
 */
package app.adapter

import android.content.Intent
import android.text.TextUtils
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

class VoteCommentListener(
    private val adapter: CommentItemDelegate,
    private val item: CommentListEntity.ItemsDTO,
    private val likeView: TextView
) : View.OnClickListener {
    /**
     * True while a vote request is in flight. It is set before sending and cleared in doFinally,
     * so taps made during that window are ignored.
     */
    private var voting = false

    override fun onClick(view: View?) {
        if (UserPersist.isAnonymousLogin()) {
            val intent = Intent(adapter.context, LoginActivity::class.java)
            intent.putExtra("from", "Like")
            adapter.context.startActivity(intent)
        } else if (!voting && !item.voted && !TextUtils.isEmpty(item.comment_id)) {
            voting = true
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val helper = HttpClientManager.instance!!
            val request = helper.retrofit.create(BookService::class.java)
                .voteComment(BookService.VoteParams(item.comment_id))
            RxUtils.attachRxLifecycle(request)
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { voting = false }
                .subscribe(CommentLikeCallback(adapter, item, likeView))
        }
    }
}
