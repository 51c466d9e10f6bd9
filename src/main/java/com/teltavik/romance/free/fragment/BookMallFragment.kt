/*
 * Shows one tab of book cards in a pull-to-refresh list. newInstance packs type, from and tab into
 * the arguments, and initViews reads them back, wires the adapter and refresh listeners, and
 * starts the first request. loadData cancels the subscription held in subscription if it is still
 * active, makes sure the shared HttpClientManager exists, and asks BookService for the tab's cards
 * using the saved language, type and page. The result goes to BookMallSubscriber on the main
 * thread. The fragment stays on the EventBus from initViews to onDestroy, and a RefreshEvent
 * reshuffles some cards' details before resetting the list.
 */
package com.teltavik.romance.free.fragment

import android.os.Bundle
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
import java.util.ArrayList
import java.util.Collections
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BookMallFragment : BaseLoadingFragment() {
    var adapter:BookMallMultiAdapter? = null
    var subscription: Disposable? = null
    var from:String? = null
    /**
     * Sent as an argument of getTabCards. It starts at 1, and this class only reads it.
     */
    @JvmField var page= 1
    var type= 0
    /**
     * Source for refresh, which copies these entities into a new list. The adapter gets its own
     * list, but the entities and their detail lists are shared.
     */
    val cards = arrayListOf<BookMallEntity>()
    var tab:String? = null
    @BindView(R.id.recyclerview)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R.id.refreshLayout)
    lateinit var mSmartRefreshLayout: SmartRefreshLayout

    companion object {
        @JvmStatic
        fun newInstance(type: Int, from:String? = null, tab:String? = null):BookMallFragment{
            val bundle = Bundle()
            val classicFragment = BookMallFragment()
            bundle.putString("from", from)
            bundle.putInt("type", type)
            bundle.putString("tab", tab)
            classicFragment.arguments = bundle
            return classicFragment
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_book_mall
    }

    override fun initViews() {

        // arguments!! throws if no arguments were set. A missing type key reads as 0.
        from = arguments!!.getString("from")
        type = arguments!!.getInt("type")
        tab = arguments!!.getString("tab")

        // Only the Discover tab logs Discover_Show, passing its From value to RxUtils.putAndLog.
        if ("Discover" == tab){
            val params = hashMapOf<String, String?>()

            RxUtils.putAndLog(params, "From", from, "Discover_Show", params)
        }

        val context = context
        adapter = BookMallMultiAdapter(context, tab)
        // With no item animator, list changes such as the shuffle in refresh show without item
        // animations.
        mRecyclerView.itemAnimator = null
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // Refresh and load-more each get their own BookMallRefreshListener built around this
        // fragment.
        mSmartRefreshLayout.setOnRefreshListener(BookMallRefreshListener(this))
        mSmartRefreshLayout.setOnLoadMoreListener(BookMallRefreshListener(this))
        loadData()
        mRecyclerView.addOnScrollListener(RecommendScrollListener(0))
        // register with the event bus unless already registered
        val eventBus = EventBus.getDefault()
        val registered = eventBus.isRegistered(this)
        if (!registered) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onRetryClick(v: View) {
        showLoading()
        loadData()
    }

    override fun onVisible() {
        Analytics.getInstance().logEventWithParams("Main_BookCity_Show", hashMapOf("From" to from))
        // the tab's parameters are built, but no event is sent with them
        val tabParams = hashMapOf<String, String?>()
        tabParams["From"] = tab
        Analytics.getInstance()
    }

    /**
     * Unregisters only if registered, matching the guarded register in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        val eventBus = EventBus.getDefault()
        val registered = eventBus.isRegistered(this)
        if (registered) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun loadData() {
        // Cancelling a request still in flight keeps an older response from arriving after a newer
        // one.
        if (subscription != null && !subscription!!.isDisposed()) {
            subscription!!.dispose()
        }
        // Double-checked creation: the outer check skips the lock once the client exists, and the
        // inner check stops two threads from both creating it.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val source =
            HttpClientManager.instance!!.retrofit.create(BookService::class.java).getTabCards(
                AppUtils.getSavedLanguage(),
                type,
                1,page,1
            )
        RxUtils.trackRequest(source)
        // The request runs on the io scheduler, and results arrive on the main thread, where
        // BookMallSubscriber can update views.
        source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BookMallSubscriber(this,this))

    }

    @Subscribe
    fun refresh(m: RefreshEvent?) {
        try {
            // Hidden tabs ignore the event, so only the visible tab reshuffles.
            if (!userVisible) {
                return
            }
            if (m == null) {
                return
            }
            try {
                // Cards of types 52, 53, 54, 55 and 58 get their detail list shuffled in place.
                // For example, a type-52 card with details [a, b, c] may become [c, a, b], while
                // other types keep their order. A null detail list throws, and the catch then
                // skips setList.
                val h = ArrayList<BookMallEntity>()
                h.addAll(cards)
                for (bookMallEntity in h) {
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
        } catch (e: Exception) {
        }
    }

}
