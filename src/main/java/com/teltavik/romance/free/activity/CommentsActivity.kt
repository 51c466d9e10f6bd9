/*
 * Lists all comments of one book, with paging, inline reply pages, posting, and live updates
 * through EventBus. onCreate builds the adapter, whose "more replies" rows call loadReplies, and
 * then starts loadComments. Refresh calls loadComments again and load-more calls loadMoreComments;
 * both go through one lazily created pageLoader, whose fields loadComments resets. Replies and
 * votes made elsewhere arrive as ReplyEvent and MutableTextValue posts, which change rows in place
 * and redraw the adapter. For that reason the activity stays registered with EventBus from
 * onCreate to onDestroy.
 */
package com.teltavik.romance.free.activity

import app.adapter.CommentListAdapter
import app.adapter.ReplyActionListener
import app.analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import butterknife.ButterKnife
import butterknife.OnClick
import app.handlers.MultiTaskResponseCallback
import app.handlers.ReplyLoadCallback
import app.handlers.BookCommentSubmitter
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.CommentListEntity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.CommentDialog
import com.teltavik.romance.free.wigets.dialog.NotifyPermissionDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.model.MutableTextValue
import app.model.ReplyEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ads2.HttpClientManager
import androidx.core.app.NotificationManagerCompat
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.CommentView
import app.util.AppUtils
import java.util.ArrayList
import java.util.HashMap

class CommentsActivity : BaseActivity() {

    // Set by ButterKnife.bind through CommentsActivity_ViewBinding.
    lateinit var mRecyclerView: RecyclerView
    lateinit var mSmartRefreshLayout: SmartRefreshLayout

    @JvmField
    var bookDetail: BookDetailEntity? = null
    @JvmField
    var adapter: CommentListAdapter? = null
    /**
     * Created by the first loadComments and reused for every later page request, so its fields
     * carry over from one request to the next.
     */
    var pageLoader: androidx.core.view.f_2? = null
    @JvmField
    val comments = ArrayList<CommentListEntity.ItemsDTO>()
    @JvmField
    val pageSize = 10
    @JvmField
    var commentId: String? = null

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comments_layout)
        ButterKnife.bind(this)
        bookDetail = intent.getParcelableExtra("bean")
        commentId = intent.getStringExtra("commentid")
        // A "more replies" row asks for page showPage of its comment's replies; they go in at the
        // row's position.
        adapter = CommentListAdapter(
            this,
            bookDetail,
            ReplyActionListener { showPage, parentPosition, position, commentId ->
                loadReplies(this, commentId, showPage, pageSize, parentPosition, position)
            },
            "all comments"
        )
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // A tap on a row itself does nothing; its buttons have their own listeners.
        adapter!!.setOnItemClickListener { _, _, _ -> }
        // bookDetail must be present: its id is read here with !!, so a missing "bean" extra
        // throws.
        loadComments(bookDetail!!.id)
        // Refresh reloads from the start; load-more asks for the loader's next page.
        mSmartRefreshLayout.setOnRefreshListener { refreshLayout -> loadComments(bookDetail!!.id) }
        mSmartRefreshLayout.setOnLoadMoreListener { refreshLayout -> loadMoreComments() }
        // onDestroy unregisters this subscriber. Without that, the bus would keep delivering
        // events to a finished activity.
        EventBus.getDefault().register(this)
        try {
            val data = HashMap<String, String?>()
            data["From"] = "AllComment"
            data["BookName"] = bookDetail!!.name
            data["BookID"] = bookDetail!!.id
            Analytics.getInstance().logEventWithParams("Comment_Show", data)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun loadComments(id: String) {
        if (pageLoader == null) {
            pageLoader = androidx.core.view.f_2(this)
        }
        val loader = pageLoader!!
        val listener = CommentsRefreshHelper(this)
        // Each reload sets d to 1, e to the book id and c to 1, so a refresh always starts from
        // these values even after several load-mores.
        loader.d = 1
        loader.e = id
        loader.c = 1
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val manager = HttpClientManager.instance!!
        val service = manager.retrofit.create(
            BookService::class.java
        )
        // The first request asks for 30 rows. Apart from the listener, the only difference from
        // loadMoreComments is the final argument to MultiTaskResponseCallback: 3 here, 4 there.
        val observable = service.getCommentList(1, id, loader.c, 30)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiTaskResponseCallback(loader, loader.b as CommentView, listener, 3))
    }

    /**
     * Requests page c of the loader that the last loadComments set up (c was raised by each page
     * delivered); CommentsLoadMoreHelper appends the rows.
     */
    fun loadMoreComments() {
        val loader = pageLoader
        // Before any loadComments there is no loader, so the load-more spinner is simply stopped.
        if (loader == null) {
            mSmartRefreshLayout.finishLoadMore()
            return
        }
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val service = HttpClientManager.instance!!.retrofit.create(BookService::class.java)
        service.getCommentList(loader.d, loader.e, loader.c, 30)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiTaskResponseCallback(loader, loader.b as CommentView, CommentsLoadMoreHelper(this), 4))
    }

    @OnClick(R.id.back, R.id.edit_rl)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            // Anonymous users go to login with from "Comment" instead of opening the comment
            // dialog.
            R.id.edit_rl -> if (UserPersist.isAnonymousLogin()) {
                val loginIntent = Intent(
                    this@CommentsActivity,
                    LoginActivity::class.java
                )
                loginIntent.putExtra("from", "Comment")
                startActivity(loginIntent)
                return
            } else {
                val dialog = CommentDialog(
                    this@CommentsActivity, bookDetail!!.name,
                    bookDetail!!.id
                )
                dialog.show()
                // Posting the text and rating is BookCommentSubmitter's; its callback closes the
                // dialog on success and reloads the list.
                dialog.submitListener = BookCommentSubmitter(this, dialog)
            }
        }
    }

    @Subscribe
    fun addReply(event: ReplyEvent) {
        // Index of the parent comment. It stays 0 unless a type 0 row with the event's commentId
        // is found; with several matches, the last one wins.
        var pareinntComment = 0
        try {
            for (i in comments.indices) {
                if (comments[i].type == 0 && comments[i].comment_id.equals(event.commentId)) {
                    pareinntComment = i
                }
            }
            // Case 1: a parent with no replies gets its count raised, and a new type 3 row is
            // inserted just after it, built with the new count and the current user's name and
            // avatar. Example: a parent at index 4 with reply_count 0 ends with reply_count 1 and
            // the new row at index 5.
            if (comments[pareinntComment].reply_count == 0) { // no item show more
                comments[pareinntComment].reply_count++
                comments.add(pareinntComment + 1, CommentListEntity.ItemsDTO(
                    3,
                    comments[pareinntComment].reply_count,
                    UserPersist.getPrimaryUser().name,
                    UserPersist.getPrimaryUser().avatar,
                    comments[pareinntComment].comment_id,
                    0,
                    1,
                    pareinntComment
                ))
                adapter!!.notifyDataSetChanged()
            } else { // more than one
                // Case 2: a type 3 row already follows, so both counts go up by one and that row
                // shows the current user as the latest replier.
                if (comments[pareinntComment + 1].type == 3) {
                    comments[pareinntComment].reply_count++
                    comments[pareinntComment + 1].reply_count++
                    comments[pareinntComment + 1].lastest_avatar = UserPersist.getPrimaryUser().avatar
                    comments[pareinntComment + 1].lastest_uname = UserPersist.getPrimaryUser().name
                    adapter!!.notifyDataSetChanged()
                } else if (comments[pareinntComment + 1].type == 1) {
                    comments[pareinntComment].reply_count++
                    comments.add(
                        pareinntComment + 1,
                        CommentListEntity.ItemsDTO(
                            1,
                            UserPersist.getPrimaryUser().avatar,
                            "",
                            comments[pareinntComment].comment_id,
                            event.content,
                            event.createdAt,
                            event.replyId,
                            "",
                            event.userId,
                            event.replyUserId,
                            UserPersist.getPrimaryUser().name,
                            event.replyUserName,
                            false,
                            false,
                            false,
                            0,
                            pareinntComment
                        )
                    )
                    adapter!!.notifyDataSetChanged()
                }
            }
            // After a reply, the notification permission dialog is shown when notifications are
            // off and the "sp_show_noti_dialog" flag is not set.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && !AppUtils.getBoolean2("sp_show_noti_dialog", false)) {
                val dialog = NotifyPermissionDialog(this)
                dialog.show()
            }
        } catch (e: Exception) {
            // An index past the end of the list, such as a parent with replies that is the last
            // row, lands here before any row is changed.
            e.printStackTrace()
        }
    }

    @Subscribe
    fun refreshZan(tv: MutableTextValue?) {
        // A null event or an adapter without data is ignored.
        if (tv == null || adapter!!.data == null) {
            return
        }
        // Every row whose comment_id matches the event value gets one more vote and is marked
        // voted. The adapter redraws after each match.
        for (i in adapter!!.data.indices) {
            val row = adapter!!.data[i] as CommentListEntity.ItemsDTO
            if (row.comment_id.equals(tv.value)) {
                row.votes_num = row.votes_num + 1
                row.voted = true
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Fetches one page of replies for the comment id. ReplyLoadCallback receives the activity
         * twice plus source and order, which the adapter listener fills with the row's
         * parentPosition and position.
         */
        @JvmStatic
        fun loadReplies(
            context: CommentsActivity,
            id: String,
            page: Int,
            limit: Int,
            source: Int,
            order: Int
        ) {
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val manager = HttpClientManager.instance!!
            val service = manager.retrofit.create(
                BookService::class.java
            )
            val observable = service.getCommentReplies(id, page, limit)
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ReplyLoadCallback(
                        context,
                        context,
                        source,
                        order
                    )
                )
        }

        /**
         * Puts the "commentid" and "bean" extras that onCreate reads. A null context throws
         * through !!.
         */
        @JvmStatic
        fun gotoActivity(context: Context?, commentId: String?, bookdetail: BookDetailEntity?) {
            val intent = Intent(context, CommentsActivity::class.java)
            intent.putExtra("commentid", commentId)
            intent.putExtra("bean", bookdetail)
            context!!.startActivity(intent)
        }
    }
}
