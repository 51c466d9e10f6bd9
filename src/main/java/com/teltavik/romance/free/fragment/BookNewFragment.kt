/*
 * Shows the New arrivals card list with pull-to-refresh and no load-more. initViews builds the
 * adapter, binds each pull-to-refresh to loadData and issues the first request. loadData fetches
 * the home new cards for the saved language and hands them to ResultCallback on the main thread.
 * The fragment registers on the EventBus in initViews and unregisters in onDestroy. A RefreshEvent
 * shuffles the details of some entries in cards and passes that same list to the adapter.
 */
package com.teltavik.romance.free.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.teltavik.romance.free.R
import com.teltavik.romance.free.data.entitys.BookMallEntity
import com.teltavik.romance.free.net.api.BookService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.adapter.BookMallMultiAdapter
import app.analytics.Analytics
import app.analytics.EventNames
import app.ads2.HttpClientManager
import app.debug.ui.BaseLoadingFragment
import app.model.RefreshEvent
import app.rx.RxUtils
import app.util.AppUtils
import java.util.Collections
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BookNewFragment : BaseLoadingFragment() {
    var adapter:BookMallMultiAdapter? = null
    var from:String? = null
    val cards = arrayListOf<BookMallEntity>()
    @BindView(R.id.recyclerview)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R.id.refreshLayout)
    lateinit var mSmartRefreshLayout: SmartRefreshLayout

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_mall
    }

    override fun initViews() {
        // arguments!! throws if the fragment has no arguments.
        from = arguments!!.getString("from")
        val context = context
        adapter = BookMallMultiAdapter(context, "New arrivals")
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // loadData keeps no subscription here, so a new pull does not cancel an earlier request,
        // and both results reach ResultCallback.
        mSmartRefreshLayout.setOnRefreshListener { loadData() }
        mSmartRefreshLayout.setEnableLoadMore(false)
        loadData()
        mRecyclerView.addOnScrollListener(RecommendScrollListener(1))
        // This call is not guarded by isRegistered, so it must not run twice without an unregister
        // in between; EventBus throws when the same subscriber registers again.
        EventBus.getDefault().register(this)
    }

    override fun onRetryClick(v: View) {
        showLoading()
        loadData()
    }

    override fun onVisible() {
        Analytics.getInstance().logEventWithParams("Main_BookCity_Show", hashMapOf("From" to from))
        Analytics.getInstance().logEvent("NewArrival_Show")
        // the tab's parameters are built, but no event is sent with them
        val tabParams = hashMapOf<String, String?>()
        EventNames.eventMap
        tabParams["From"] = "NewArrivals"
        Analytics.getInstance()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initViews.
        EventBus.getDefault().unregister(this)
    }

    fun loadData() {
        // Same double-checked creation of the shared HttpClientManager as in the other fragments.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val source =
            HttpClientManager.instance!!.retrofit.create(BookService::class.java).getHomeNewCards(
                AppUtils.getSavedLanguage(),
                1
            )
        RxUtils.trackRequest(source)
        source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultCallback(this))

    }

    @Subscribe
    fun refresh(m: RefreshEvent?) {
        // Unlike BookMallFragment, this handler does not check visibility.
        if (m == null) {
            return
        }
        try {
            // h is cards itself, not a copy, so the shuffle changes cards directly and the adapter
            // receives that same list object.
            val h = cards
            for (bookMallEntity in h) {
                // Types 52, 53, 54, 55 and 58 have their detail list shuffled. A null detail list
                // throws, and the catch skips setList.
                if (bookMallEntity!!.type == 52) {
                    Collections.shuffle(bookMallEntity.detail)
                } else if (bookMallEntity.type == 53) {
                    Collections.shuffle(bookMallEntity.detail)
                } else if (bookMallEntity.type == 54) {
                    Collections.shuffle(bookMallEntity.detail)
                } else if (bookMallEntity.type == 55) {
                    Collections.shuffle(bookMallEntity.detail)
                }else if (bookMallEntity.type == 58) {
                    Collections.shuffle(bookMallEntity.detail)
                }
            }
            adapter!!.setList(h)
        } catch (e: Exception) {
        }
    }
}
