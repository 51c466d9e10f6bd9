/*
 * Shows an author's page. onCreate reads the author name from the launch intent and starts three
 * requests: the author's profile, their books, and their like count for the current user. Each
 * result is delivered on the main thread to an AuthorCenterCallback built with its own mode
 * number. The back, like, share and rank views each get an AuthorCenterClickListener, told apart
 * by the same kind of number. authorName, likeAuthorCount and pageIndex are plain Java fields that
 * callbacks and listeners can reach, and gotoActivity logs a page-show event before launching the
 * page.
 */
package com.teltavik.romance.free.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AuthorBookAdapter
import app.ads2.HttpClientManager
import app.analytics.Analytics
import app.handlers.AuthorCenterClickListener
import app.util.AppConstants
import butterknife.BindView
import butterknife.ButterKnife
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.LikeAuthorCountEntity
import com.teltavik.romance.free.net.api.BookService
import java.util.HashMap
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AuthorCenterActivity : BaseActivity() {

    @BindView(R.id.back)
    lateinit var mBack:ImageView

    @BindView(R.id.author_head_img)
    lateinit var mImage:ImageView

    @BindView(R.id.username)
    lateinit var mUsername:TextView

    @BindView(R.id.author_avatar)
    lateinit var mAvatar:ImageView

    @BindView(R.id.author_sign)
    lateinit var mSign:TextView

    @BindView(R.id.zan_ll)
    lateinit var mZanLl:LinearLayout

    @BindView(R.id.zan_img)
    lateinit var mZanImg:ImageView

    @BindView(R.id.num)
    lateinit var mNum:TextView

    @BindView(R.id.votes)
    lateinit var mVotedNum:TextView

    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView:RecyclerView

    @BindView(R.id.share)
    lateinit var mShare:ImageView

    @BindView(R.id.rank_tv)
    lateinit var mRankTv:TextView

    /**
     * Created in onCreate only after the three requests have started. Their results are posted to
     * the main thread, which is still running onCreate, so they arrive after this adapter exists.
     */
    lateinit var bookAdapter: AuthorBookAdapter
    @JvmField
    var authorName:String? = null
    @JvmField
    var likeAuthorCount:LikeAuthorCountEntity? = null
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    @JvmField
    var pageIndex:Int =  0
    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout(R.layout.activity_author_center))
        ButterKnife.bind(this)
        // Null when the intent has no "author" extra. The value is still passed unchanged to all
        // three requests below.
        authorName = intent.getStringExtra("author")
        // request author info
        if (HttpClientManager.instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a client.
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val clientManager = HttpClientManager.instance!!
        clientManager.retrofit.create(BookService::class.java)
            .getAuthor(authorName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AuthorCenterCallback(this, this, 2))

        // The book and like requests run in parallel with the author request, so their results can
        // arrive in any order.
        loadAuthorBook(authorName)
        loadAuthorLikes(authorName)

        bookAdapter = AuthorBookAdapter(R.layout.item_author_book_layout, null)
        bookAdapter.activity = this
        mRecyclerView.setAdapter(bookAdapter)
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mBack.setOnClickListener(AuthorCenterClickListener(this, 0))
        mZanLl.setOnClickListener(AuthorCenterClickListener(this, 1))
        // The share button is hidden, yet it still gets a listener, so that listener only matters
        // if the view is shown again.
        mShare.setVisibility(View.GONE)
        mShare.setOnClickListener(AuthorCenterClickListener(this, 2))
        mRankTv.setOnClickListener(AuthorCenterClickListener(this, 3))



    }

    /**
     * Sends the author together with AppConstants.userId(). The callback here is built from the
     * activity once and mode 1, unlike the two-argument-activity form used for the other requests.
     */
    fun loadAuthorLikes(author:String?){
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val clientManager = HttpClientManager.instance!!
        clientManager.retrofit.create(BookService::class.java)
            .getAuthorLikes(author,AppConstants.userId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AuthorCenterCallback(this, 1))
    }

    /**
     * Uses the same lazily created client as the other requests and hands the book list to
     * AuthorCenterCallback with mode 3.
     */
    fun loadAuthorBook(author: String?){
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val clientManager = HttpClientManager.instance!!
        clientManager.retrofit.create(BookService::class.java)
            .getAuthorBook(author)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AuthorCenterCallback(this, this, 3))
    }


    companion object {
        const val DEFAULT_ZERO = 0

        @JvmStatic
        fun gotoActivity(context: Context?, from: String?, authorName: String?, fromwhere: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["fromwhere"] = fromwhere
            params["From"] = from
            params["AuthorName"] = authorName
            Analytics.getInstance().logEventWithParams("WriterPage_Show", params)
            val intent = Intent(context, AuthorCenterActivity::class.java)
            intent.putExtra("author", authorName)
            // A null context gets through the logging step and then fails here with a
            // NullPointerException from the !! operator.
            context!!.startActivity(intent)
        }
    }



}
