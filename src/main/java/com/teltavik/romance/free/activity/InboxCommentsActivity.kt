/*
 * Shows one comment thread of a book, opened with the comment id and the book as intent extras.
 * loadComments asks getOneCommentList for that id and passes the result to
 * MultiTaskResponseCallback with an InboxCommentsUpdater; load-more repeats the request with an
 * InboxCommentsHelper. The adapter's more-replies rows call loadReplies, which fetches one page of
 * a comment's replies for InboxReplyLoadCallback. EventBus events change the list in place: a
 * ReplyEvent inserts or updates reply rows in items, and a MutableTextValue raises the vote count
 * of matching rows.
 */
package com.teltavik.romance.free.activity

import app.adapter.CommentListAdapter
import app.analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.CommentListEntity
import com.teltavik.romance.free.data.entitys.ReplyListEntity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.CommentDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.TaskHandler
import app.handlers.InboxCommentSubmitter
import app.handlers.InboxReplyLoadCallback
import app.handlers.MultiTaskResponseCallback
import app.model.MutableTextValue
import app.model.ReplyEvent
import app.adapter.ReplyActionListener
import app.ads2.HttpClientManager
import app.rx.RxUtils
import ui.CommentView
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InboxCommentsActivity : BaseActivity() {

    /**
     * Id of the thread, read from the commentid extra; it is null if the extra is missing.
     */
    @JvmField
    var commentId: String?=null

    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R.id.smart_refresh_layout)
    lateinit var mSmartRefreshLayout: SmartRefreshLayout
    @BindView(R.id.edit_rl)
    lateinit var edit_rl: View

    lateinit var commentAdapter : CommentListAdapter

    /**
     * Created by the first loadComments and reused afterwards; loadMoreComments does nothing while
     * it is still null.
     */
    var commentRequest: androidx.core.view.f_2? = null
    /**
     * Rows that addReply searches and edits by index; it matches type 0 rows by comment_id and
     * inserts type 1 and type 3 rows after them.
     */
    @JvmField
    val items = ArrayList<CommentListEntity.ItemsDTO>()
    /**
     * Reply page size used for every loadReplies call made from the adapter.
     */
    @JvmField
    val pageSize =10

    lateinit var book: BookDetailEntity

    companion object {
        @JvmStatic
        fun gotoActivity(context: Context,commentid:String, book: BookDetailEntity) {
            val intent = Intent(context, InboxCommentsActivity::class.java)
            intent.putExtra("commentid", commentid)
            intent.putExtra("bean", book)
            context.startActivity(intent)
        }

        @JvmStatic
        fun loadReplies(activity: InboxCommentsActivity,comment_id:String,pageindex:Int,pageSize:Int,commentindex:Int,action:Int){
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val client = HttpClientManager.instance!!
            val service: BookService = client.retrofit.create(BookService::class.java)
            val observable: Observable<ReplyListEntity> = service.getCommentReplies(comment_id, pageindex,pageSize)
            RxUtils.requireNonNull(observable)
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                InboxReplyLoadCallback(activity,activity,commentindex,action)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_comments_layout)
        ButterKnife.bind(this)
        // The book extra is required: !! throws if bean is missing, before anything else is set
        // up.
        book = intent.getParcelableExtra("bean")!!
        commentId = getIntent().getStringExtra("commentid")
        // A "more replies" row asks for page showPage of its comment's replies; they go in at the
        // row's position.
        commentAdapter = CommentListAdapter(this, book, ReplyActionListener { showPage, parentPosition, position, commentId ->
            loadReplies(this, commentId, showPage, pageSize, parentPosition, position)
        },"index comment")
        mRecyclerView.setAdapter(commentAdapter)
        mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        commentAdapter.setOnItemClickListener(TaskHandler(this,22))
        val bookId = book.id

        loadComments()
        // Pull-to-refresh reloads the thread through loadComments, and load-more continues it
        // through the same commentRequest.
        mSmartRefreshLayout.setOnRefreshListener { loadComments() }
        mSmartRefreshLayout.setOnLoadMoreListener { loadMoreComments() }
        // The comment input bar is hidden here, so the edit_rl branch of onViewClick gets no taps
        // while it stays hidden.
        edit_rl.visibility =View.GONE

        // Registered here and unregistered in onDestroy, so addReply and refreshZan stop getting
        // events once the activity is destroyed.
        EventBus.getDefault().register(this)
        // Any exception while building or logging Comment_Show is dropped, so it can't stop the
        // screen from opening.
        try {
            val params= HashMap<String,String>()
            params["From"] ="AllComment"
            params["BookName"] =book.name
            params["BookID"] =book.id
            Analytics.getInstance().logEventWithParams("Comment_Show",params)
        } catch (e: Exception) {
        }
    }

    /**
     * Asks again for the thread of the request that loadComments set up; InboxCommentsHelper
     * appends what arrives.
     */
    fun loadMoreComments() {
        val request = commentRequest
        // Without a request from loadComments there is nothing to continue, so the load-more
        // spinner is stopped at once.
        if (request == null) {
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
        val service: BookService = HttpClientManager.instance!!.retrofit.create(BookService::class.java)
        // Asks again with the value loadComments put in request.f; callback type 6 and the helper
        // replace the type 5 and updater used by loadComments.
        service.getOneCommentList(request.f)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiTaskResponseCallback(request, request.b as CommentView, InboxCommentsHelper(this), 6))
    }

    fun loadComments(){
        // The request object is made once and kept, so each refresh reuses it, setting f to the
        // current commentId and c back to 1.
        if (commentRequest ==null){
            commentRequest = androidx.core.view.f_2(this)
        }

        val request = commentRequest!!
        val id = commentId
        val updater = InboxCommentsUpdater(this@InboxCommentsActivity)
        request.f = id
        request.c = 1
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val client = HttpClientManager.instance!!
        val service: BookService = client.retrofit.create(BookService::class.java)
        val observable: Observable<CommentListEntity> = service.getOneCommentList(id)
        RxUtils.requireNonNull(observable)
        // request.b is cast to CommentView, so any other type there throws ClassCastException
        // before the subscription is made.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            MultiTaskResponseCallback(request, request.b as CommentView, updater, 5)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    @OnClick(R.id.back, R.id.edit_rl)
    fun onViewClick(view: View) {
        when(view.id){
            R.id.back -> finish()
            R.id.edit_rl -> {
                // Anonymous users are sent to LoginActivity with from=Comment instead of getting
                // the comment dialog.
                if (UserPersist.isAnonymousLogin()) {
                    val intent = Intent(this@InboxCommentsActivity, LoginActivity::class.java)
                    intent.putExtra("from", "Comment")
                    startActivity(intent)
                    return
                }
                val dialog = CommentDialog(this@InboxCommentsActivity, book.name, book.id)
                dialog.show()
                // The submit listener is set after show(); InboxCommentSubmitter receives both
                // this activity and the dialog.
                dialog.submitListener=InboxCommentSubmitter(this,dialog)
            }

        }
    }

    @Subscribe
    fun addReply(event: ReplyEvent) {
        // Finds the last type 0 row whose comment_id equals event.commentId; with no match
        // finalindex stays 0, so the first row is the one changed.
        var index=0
        var finalindex = 0

        try {
            for (mData in items) {
                if (mData.type == 0 && mData.comment_id.equals(event.commentId)
                ) {
                    finalindex = index
                }
                index++
            }

            // The row after the comment decides the update: a reply_count of 0 adds a type 3 row
            // with count 1, a following type 3 row gets its count raised and the latest name and
            // avatar, and a following type 1 row gets a new type 1 row from the event inserted
            // before it.
            if (items[finalindex].reply_count == 0) {
                items[finalindex].reply_count =items[finalindex].reply_count+ 1
                val mwan =
                    CommentListEntity.ItemsDTO(
                        3,  items[finalindex].reply_count, UserPersist.getPrimaryUser().name,
                        UserPersist.getPrimaryUser().avatar,
                        items[finalindex].comment_id,0,1,finalindex)
                items.add(finalindex + 1, mwan)
                commentAdapter.notifyDataSetChanged()
            } else if (items[finalindex + 1].type == 3) {
                items[finalindex].reply_count =items[finalindex].reply_count+ 1
                items[finalindex + 1].reply_count = items[finalindex +1].reply_count+ 1
                items[finalindex + 1].lastest_avatar = UserPersist.getPrimaryUser().avatar
                items[finalindex + 1].lastest_uname = UserPersist.getPrimaryUser().name
                commentAdapter.notifyDataSetChanged()
            } else if (items[finalindex + 1].type == 1) {
                items[finalindex].reply_count =items[finalindex].reply_count + 1
                val mwan =
                    CommentListEntity.ItemsDTO(
                        1,
                        UserPersist.getPrimaryUser().avatar,
                        "",
                        items[finalindex].comment_id,
                        event.content,
                        event.createdAt,
                        event.replyId,
                        "",
                        event.userId,
                        event.replyUserId,
                        UserPersist.getPrimaryUser().name, event.replyUserName,
                        false, false, false, 0, finalindex
                    )

                items.add(finalindex+1, mwan)
                commentAdapter.notifyDataSetChanged()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

     @Subscribe
     fun refreshZan(event: MutableTextValue?) {
         // Adds one vote and sets voted on every adapter row whose comment_id equals event.value,
         // notifying after each; rows built by addReply carry their comment's comment_id, so any
         // of them in the adapter's data are counted too.
         if (event != null) {
             if(commentAdapter.data!=null){
                 for (i in 0 until commentAdapter.data.size) {
                     if ((commentAdapter.data.get(i) as CommentListEntity.ItemsDTO).comment_id.equals(event.value)){
                         (commentAdapter.data.get(i) as CommentListEntity.ItemsDTO).votes_num=(commentAdapter.data.get(i) as CommentListEntity.ItemsDTO).votes_num+1
                         (commentAdapter.data.get(i) as CommentListEntity.ItemsDTO).voted=true
                         commentAdapter.notifyDataSetChanged()
                     }
                 }
             }
         }
    }
}
