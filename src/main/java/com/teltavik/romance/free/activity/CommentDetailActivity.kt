/*
 * Shows one comment passed as the "bean" extra and lets the user vote for it or report it.
 * onCreate fills the views from that comment once. Later clicks go to onViewClick, which sends a
 * vote or a report through BookService and passes the response to a callback. The voting flag is
 * the only state kept between clicks: it is set before a vote request and cleared when that
 * request ends.
 */
package com.teltavik.romance.free.activity

import app.analytics.Analytics
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.CommentListEntity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.CommentReportDialog
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ads2.HttpClientManager
import per.wsj.library.AndRatingBar
import io.reactivex.rxjava3.schedulers.Schedulers
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.util.TimeFormatter
import app.dialog.OnListLoadedListener
import app.handlers.MultiTaskResponseCallback
import java.util.ArrayList
import java.util.HashMap
import com.bumptech.glide.Glide

class CommentDetailActivity : BaseActivity() {

    // The views are set by ButterKnife.bind through CommentDetailActivity_ViewBinding.
    @JvmField
    var comment: CommentListEntity.ItemsDTO? = null
    lateinit var mAvatar: ImageView
    lateinit var mName: TextView
    lateinit var mZanNum: TextView
    lateinit var mZanImg: ImageView
    lateinit var mReport: ImageView
    lateinit var mVipIv: ImageView
    lateinit var mTime: TextView
    lateinit var mAndRatingBar: AndRatingBar
    lateinit var mContent: TextView
    @JvmField
    var bookName: String? = null
    @JvmField
    var bookId: String? = null
    /**
     * True while a vote request is in flight, so repeated taps do not send a second vote.
     */
    private var voting = false

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_detail_layout)
        ButterKnife.bind(this)
        comment = intent.getParcelableExtra("bean")
        bookName = intent.getStringExtra("bookname")
        bookId = intent.getStringExtra("bookid")
        mContent.setText(comment!!.content)
        // Only a timestamp containing "T" is parsed with SERVER_FORMAT. Any other value leaves the
        // time view with its layout text.
        if (!TextUtils.isEmpty(comment!!.created_at) && comment!!.created_at.contains("T")) {
            val date = TimeFormatter.parse(
                comment!!.created_at,
                TimeFormatter.SERVER_FORMAT
            )
            mTime.text = TimeFormatter.format(
                TimeFormatter.DISPLAY_FORMAT, date
            )
        }
        mVipIv.visibility = if (comment!!.vip) View.VISIBLE else View.GONE
        mZanNum.text = "" + comment!!.votes_num
        mName.text = comment!!.user_name
        // The voted state picks both the icon and the count colour: pink when voted, grey
        // otherwise.
        mZanImg.setBackgroundResource(if (comment!!.voted) R.drawable.zaned_icon_big else R.drawable.zan_icon_big)
        mZanNum.setTextColor(if (comment!!.voted) Color.parseColor("#F33A73") else Color.parseColor("#BFBFBF"))
        val requestBuilder = Glide.with(this).load(comment!!.avatar)
        val placeholderOptions = RequestOptions().placeholder(R.drawable.default_avatar)
        requestBuilder.apply(placeholderOptions).apply(RequestOptions.bitmapTransform(CircleCrop())).into(mAvatar)

        // setIsIndicator(true) makes the bar display-only. A star value of zero or below means no
        // rating, so the bar is removed instead of showing empty stars.
        mAndRatingBar.setIsIndicator(true)
        if (comment!!.star <= 0) {
            mAndRatingBar.visibility = View.GONE
        } else {
            mAndRatingBar.visibility = View.VISIBLE
            mAndRatingBar.setRating(comment!!.star)
        }
        // The report icon is hidden on the user's own comment. INVISIBLE keeps its space, so the
        // row layout does not shift. An empty user_id always shows the icon.
        if (!TextUtils.isEmpty(comment!!.user_id) && comment!!.user_id == UserPersist.getPrimaryUser().user_id) {
            mReport.visibility = View.INVISIBLE
        } else {
            mReport.visibility = View.VISIBLE
        }
        // Analytics failures are swallowed so the screen still opens.
        try {
            val data = HashMap<String, String?>()
            data["From"] = "OneComment"
            data["BookName"] = bookName
            data["BookID"] = bookId
            Analytics.getInstance().logEventWithParams("Comment_Show", data)
        } catch (e: Exception) {
        }
    }

    @OnClick(R.id.back, R.id.report, R.id.zan_rl)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.zan_rl -> {
                // Anonymous users are sent to login with from "Like", and no vote is sent.
                if (UserPersist.isAnonymousLogin()) {
                    val loginIntent = Intent(this, LoginActivity::class.java)
                    loginIntent.putExtra("from", "Like")
                    startActivity(loginIntent)
                    return
                }
                // A vote is sent only when none is in flight, the comment is not already voted and
                // it has a comment_id. Any other tap does nothing.
                if (!voting && !comment!!.voted && !TextUtils.isEmpty(comment!!.comment_id)) {
                    voting = true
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
                    val observable = service.voteComment(
                        BookService.VoteParams(comment!!.comment_id)
                    )
                    // doFinally clears voting on success, error or dispose, so if this vote fails
                    // the next tap can try again.
                    observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doFinally { voting = false }
                        .subscribe(CommentDetailCallback(this))
                }
            }
            R.id.report -> {
                val dialog = CommentReportDialog(
                    this, "OneComment", bookName, bookId
                )
                dialog.show()
                // The dialog closes, then the chosen reasons are sent; MultiTaskResponseCallback
                // thanks the user and logs the report.
                dialog.reportListener = OnListLoadedListener { list ->
                    dialog.dismiss()
                    if (HttpClientManager.instance == null) {
                        synchronized(HttpClientManager::class.java) {
                            if (HttpClientManager.instance == null) {
                                HttpClientManager.instance = HttpClientManager()
                            }
                        }
                    }
                    HttpClientManager.instance!!.retrofit.create(BookService::class.java)
                        .reportComment(BookService.ReportParams(comment!!.comment_id, list as ArrayList<Int>))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MultiTaskResponseCallback(this, list))
                }
            }
        }
    }

    companion object {
        const val TYPE_NONE = 0
    }
}
