/*
 * Shows a paged list of books for one entry passed in the intent. The data source is chosen from
 * the BookMallEntity extra "bean". onCreate checks contest, then id, then userTag, and the first
 * non-empty one decides which load method runs now and on every pull-to-refresh and load-more. If
 * none is set, the screen shows the entity's own detail list and turns paging off. All three load
 * methods read the shared pageIndex, and netRetry repeats the same choice of source.
 */
package com.teltavik.romance.free.activity

import app.adapter.BookMallDetailAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.BookMallEntity
import com.teltavik.romance.free.net.api.BookService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ads2.HttpClientManager
import io.reactivex.rxjava3.schedulers.Schedulers

class BookListActivity : BaseActivity() {

    /**
     * Set by ButterKnife.bind through BookListActivity_ViewBinding.
     */
    lateinit var mBack: ImageView
    lateinit var mRecyclerView: RecyclerView
    lateinit var mSmartRefreshLayout: SmartRefreshLayout
    lateinit var mTitleTv: TextView
    @JvmField
    var bookListTitle: String? = null
    @JvmField
    var bookMall: BookMallEntity? = null
    @JvmField
    var adapter: BookMallDetailAdapter? = null
    /**
     * 1-based page sent with the next request. Only the refresh and load-more listeners change it,
     * so a retry through netRetry asks for the same page again.
     */
    @JvmField
    var pageIndex = 1

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout(R.layout.histroy))
        ButterKnife.bind(this)
        bookListTitle = intent.getStringExtra("title")
        bookMall = intent.getParcelableExtra("bean")
        mTitleTv.text = bookListTitle
        // One adapter serves every mode. It starts with no data and is also kept in the field so
        // callbacks can reach it.
        val adapter = BookMallDetailAdapter(0, null)
        adapter.setup()
        this.adapter = adapter
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Order matters: an entity with both contest and id set is loaded by contest, and id is
        // used only when contest is null or empty.
        if (bookMall != null && !TextUtils.isEmpty(bookMall!!.contest)) {
            // Refresh first clears the no-more-data state, so load-more works again after the end
            // of the list was reached. It also sets pageIndex back to 1; for example, after two
            // load-mores pageIndex is 3, and a refresh sends page 1.
            mSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
                mSmartRefreshLayout.resetNoMoreData()
                pageIndex = 1
                loadContestBooks(bookMall!!.contest)
            }
            // Load-more raises pageIndex before the request, so the first load-more after page 1
            // asks for page 2.
            mSmartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
                pageIndex++
                loadContestBooks(bookMall!!.contest)
            }
            loadContestBooks(bookMall!!.contest)
        } else if (bookMall != null && !TextUtils.isEmpty(bookMall!!.id)) {
            mSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
                mSmartRefreshLayout.resetNoMoreData()
                pageIndex = 1
                loadIdBooks(bookMall!!.id)
            }
            mSmartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
                pageIndex++
                loadIdBooks(bookMall!!.id)
            }
            loadIdBooks(bookMall!!.id)
        } else if (bookMall != null && !TextUtils.isEmpty(bookMall!!.userTag)) {
            mSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
                mSmartRefreshLayout.resetNoMoreData()
                pageIndex = 1
                loadTagBooks()
            }
            mSmartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
                pageIndex++
                loadTagBooks()
            }
            loadTagBooks()
        } else {
            // With no remote source, the data view is shown at once and the entity's detail list,
            // if present, fills the adapter. Both gestures are turned off because there is nothing
            // more to fetch.
            onShowDataView()
            if (bookMall != null && bookMall!!.detail != null) {
                adapter.setList(bookMall!!.detail)
            }
            mSmartRefreshLayout.setEnableLoadMore(false)
            mSmartRefreshLayout.setEnableRefresh(false)
        }
        mBack.setOnClickListener { finish() }
    }

    fun loadTagBooks() {
        // Creates the shared HttpClientManager on first use. The second null check inside the lock
        // stops two threads that both saw null from each creating one.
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
        // Tag mode takes no argument from the entity and asks for page pageIndex with 10 items per
        // page.
        val observable = service.getTagCards(pageIndex, 10)
        // The request runs on Schedulers.io() and the result comes back on the main thread, so the
        // callback can touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListDataCallback(this, 0))
    }

    fun loadIdBooks(id: String) {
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
        val observable = service.getIdBooks(id, pageIndex)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BookListCallback(
                    this, 1
                )
            )
    }

    fun loadContestBooks(contest: String) {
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
        val observable = service.getContestBooks(contest, pageIndex)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BookListCallback(
                    this, 0
                )
            )
    }

    /**
     * Retries with the same priority as onCreate and the current pageIndex. In the static-list
     * mode no branch matches and nothing is sent.
     */
    override fun netRetry(v: View) {
        if (bookMall != null && !TextUtils.isEmpty(bookMall!!.contest)) {
            loadContestBooks(bookMall!!.contest)
        } else if (bookMall != null && !TextUtils.isEmpty(bookMall!!.id)) {
            loadIdBooks(bookMall!!.id)
        } else if (bookMall != null && !TextUtils.isEmpty(bookMall!!.userTag)) {
            loadTagBooks()
        }
    }

    companion object {
        const val TYPE_NONE = 0
    }
}
