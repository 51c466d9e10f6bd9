/*
 * Handles a click on one inbox row. In the activity's selection mode it only toggles the row's
 * selection icon. Otherwise it marks an unread message as read on the server, opens
 * InboxCommentsActivity for the comment, and logs an analytics event by message type.
 */
package app.inbox

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads2.HttpClientManager
import app.analytics.Analytics
import app.reader.adapter.LikeCallback
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.InboxCommentsActivity
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.EmptyEntity
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity
import com.teltavik.romance.free.net.api.BookService
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class InboxItemClickListener(
    val adapter: InboxLikeAdapter,
    val item: NotifyReplysEntity.Itemsdata,
    val imageView: ImageView,
    val textView: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
                try {
                    // In selection mode the icon is swapped to the opposite of the current state
                    // before item.isSelected flips. The early return skips navigation.
                    if (adapter.activity.isSelected) {
                        if (item.isSelected) {
                            imageView.setImageResource(R.drawable.book_delect_unselect)
                        } else {
                            imageView.setImageResource(R.drawable.book_delete_select)
                        }
                        item.isSelected = !item.isSelected
                        return
                    }
                    if (item.status.toInt() == 0) {
                        // The status is set and the title greyed before the request is sent, so a
                        // second click does not send the mark-read request again.
                        item.status = 1
                        textView.setTextColor(Color.parseColor("#B4BAC1"))
                        // Creates the shared manager under the same lock that getInstance uses, so
                        // both paths yield one instance.
                        if (HttpClientManager.instance == null) {
                            synchronized(HttpClientManager::class.java) {
                                if (HttpClientManager.instance == null) {
                                    HttpClientManager.instance = HttpClientManager()
                                }
                            }
                        }
                        val manager = HttpClientManager.instance!!
                        val markReadObservable: Observable<EmptyEntity> =
                            (manager.retrofit.create(BookService::class.java) as BookService)
                                .markInboxMsgRead(BookService.MarkReadParams(item.notif_ids))
                        HttpClientManager.getInstance()
                        // The request runs on the IO scheduler and LikeCallback(2) receives the
                        // result on the main thread. Navigation below does not wait for it.
                        markReadObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(LikeCallback(2))
                    }
                    // Only the fields the comments screen is given are copied from the inbox
                    // entry, and author gets a fixed string.
                    val bookDetailEntity = BookDetailEntity()
                    bookDetailEntity.id = item.book_id
                    bookDetailEntity.name = item.book_name
                    bookDetailEntity.author = "inbox_default"
                    bookDetailEntity.cover = item.cover
                    bookDetailEntity.score = item.score
                    bookDetailEntity.read_count = item.read_count
                    InboxCommentsActivity.gotoActivity(
                        adapter.activity,
                        item.comment_id,
                        bookDetailEntity
                    )
                    // Only "like" and "reply" messages log an event; other types log nothing.
                    if (item.msg_type == "like") {
                        Analytics.getInstance().logEventWithParam(
                            "Inbox_Message_Click",
                            "Like"
                        )
                    }
                    if (item.msg_type == "reply") {
                        Analytics.getInstance().logEventWithParam(
                            "Inbox_Message_Click",
                            "Reply"
                        )
                    }
                } catch (e: Exception) {
                }
    }
}
