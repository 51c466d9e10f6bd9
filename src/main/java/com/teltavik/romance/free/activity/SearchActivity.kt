/*
 * Runs the book search screen. A recommendation fragment fills the container while the user types,
 * and typed text flows through a debounced Rx pipeline into SearchLenovoObserver. A submitted
 * keyword goes through refreshSearchResult, which saves it to local history, rewrites the input
 * box with the watcher detached, and fires both the book search and the server-side search record.
 * Every network call here gets the lazily created HttpClientManager singleton, builds a
 * BookService from its Retrofit instance, runs on the io scheduler and delivers on the main
 * thread. onDestroy tears down the debounce subscription through pendingDisposable.
 */
package com.teltavik.romance.free.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.gyf.immersionbar.ImmersionBar
import app.analytics.Analytics
import app.dispatch3.DispatchingListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.handlers.BookResultAdapter
import app.ads2.HttpClientManager
import listeners.RxResponseListener
import app.glue.AppCallbackHub
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import app.adapter.SearchSuggestionAdapter
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.db.dbbean.SearchHistoryBean
import com.teltavik.romance.free.data.db.helper.SearchHistoryHelper
import com.teltavik.romance.free.data.entitys.EmptyEntity
import com.teltavik.romance.free.data.entitys.SearchLenovoResultEntity
import com.teltavik.romance.free.fragment.SubSearchRecommendFragment
import com.teltavik.romance.free.net.api.BookService
import java.util.concurrent.TimeUnit

class SearchActivity : BaseActivity() {
    /**
     * Released in onDestroy only when it is non-null and not yet disposed.
     */
    @JvmField
    var disposable: Disposable? = null
    /**
     * Given to BookResultAdapter as its data in onCreate; the element type is Any, so the list is
     * not limited to one item class.
     */
    @JvmField
    val resultList = ArrayList<Any>()
    /**
     * Given to SearchSuggestionAdapter in onCreate as the suggestion rows' data.
     */
    @JvmField
    val suggestList = ArrayList<SearchLenovoResultEntity.Resultdata.SuggestionNamedata>()
    /**
     * Created and subscribed in initDebounceRxjava, then added to pendingDisposable; being added
     * to a CompositeDisposable means it is itself a Disposable, and that is how onDestroy ends the
     * debounce stream.
     */
    lateinit var debounceObserver: SearchLenovoObserver
    @JvmField
    var pendingDisposable: CompositeDisposable? = null
    /**
     * Kept as one instance so refreshSearchResult can remove and re-add exactly this watcher
     * around its setText call.
     */
    @JvmField
    val textWatcher = SearchTextWatcher(this)

    @BindView(R.id.search_layout)
    lateinit var searchLayout: LinearLayout

    @BindView(R.id.close_tv)
    lateinit var closeIv: ImageView

    @BindView(R.id.search_action_tv)
    lateinit var searchTv: TextView

    @BindView(R.id.search_tv)
    lateinit var searchEt: EditText

    @BindView(R.id.suggest_recyclerview)
    lateinit var mSuggestRecyclerview: RecyclerView

    @BindView(R.id.result_recyclerview)
    lateinit var resultRecyclerView: RecyclerView

    @BindView(R.id.fragment_container_layout)
    lateinit var fragmentContainerLayout: FrameLayout

    @BindView(R.id.state_bar)
    lateinit var state_bar: View

    lateinit var recommendFragment: SubSearchRecommendFragment

    /**
     * Assigned only in initDebounceRxjava; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var debounceSubject: PublishSubject<String>

    lateinit var suggestAdapter: SearchSuggestionAdapter
    lateinit var resultAdapter: BookResultAdapter

    override fun setTransparentStatusEnable(): Boolean {
        return false
    }

    /**
     * Moves focus off the input onto the search action view, then hides the soft keyboard using
     * the decor view's window token.
     */
    fun hideKeyboard() {
        searchEt.clearFocus()
        searchTv.requestFocus()
        // Exceptions from the service lookup or the hide call are printed and not rethrown, so
        // callers in onCreate and refreshSearchResult continue either way.
        try {
            val inputManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                window.decorView.windowToken, 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 提交搜索记录至后台
     */
    fun recordSearch(keyword: String) {
        // Sends the keyword to the server as a record; the EmptyEntity reply is handed to
        // RxResponseListener and the disposable is not kept.
        val params = BookService.SearchParams(keyword)
        // Double-checked lazy creation: the unsynchronized check skips locking once the instance
        // exists, and the second check inside the class lock stops two threads from each creating
        // a manager.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val manager = HttpClientManager.instance!!
        val call = manager.retrofit.create(BookService::class.java).searchRecord(params)
        RxUtils.checkNotNull(call)
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxResponseListener<EmptyEntity>(this))
    }

    fun initDebounceRxjava() {
        debounceSubject = PublishSubject.create()

        // Example: typing "lo" and then "love" within 300 ms emits only "love";
        // distinctUntilChanged drops it if "love" was also the last emitted value; switchMap
        // discards the pending work for an older string once a newer one arrives.
        debounceObserver = SearchLenovoObserver(this)
        // Debounced search input stream, transformed and then delivered to the observer on the main thread.
        // The debounce delay was not kept by the decompiler; 300 ms is used.
        debounceSubject
            .debounce(300L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .distinctUntilChanged()
            .switchMap(AppCallbackHub())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(debounceObserver)
        // Replaces whatever pendingDisposable held before; onDestroy disposes this holder and,
        // with it, the debounce observer.
        val holder = CompositeDisposable()
        pendingDisposable = holder
        holder.add(debounceObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_layout)
        // Fills every @BindView field; all view access below depends on this running first, right
        // after setContentView.
        ButterKnife.bind(this)
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        Analytics.getInstance().logEvent("Search_Show")
        // Called while the layout is fresh so the screen opens with the keyboard down and focus on
        // the search action view.
        hideKeyboard()
        recommendFragment = SubSearchRecommendFragment()
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            // Tagged "RECOMMEND" and committed allowing state loss, so the commit does not throw
            // if state was already saved.
            add(R.id.fragment_container_layout, recommendFragment, "RECOMMEND")
            show(recommendFragment)
            commitAllowingStateLoss()
        }
        mSuggestRecyclerview.layoutManager = LinearLayoutManager(this@SearchActivity)
        suggestAdapter = SearchSuggestionAdapter(R.layout.item_search_suggest_layout, suggestList)
        mSuggestRecyclerview.adapter = suggestAdapter
        suggestAdapter.setOnItemClickListener(SuggestionClickListener(this))

        resultRecyclerView.layoutManager = LinearLayoutManager(this@SearchActivity)
        val bookAdapter = BookResultAdapter(0, resultList)
        resultAdapter = bookAdapter
        resultRecyclerView.adapter = bookAdapter
        resultAdapter.setOnItemClickListener(DispatchingListener(this, 17))
        val view = Space(this)
        // Converts 100 dp to pixels and rounds: at density 2.0, 100 × 2.0 + 0.5 = 200.5, which
        // gives 200 px; at density 1.5 it gives 150 px.
        val spaceHeight = (100.0f * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        // -2 is WRAP_CONTENT for the width, so the footer only adds blank height under the last
        // result.
        view.layoutParams = LinearLayout.LayoutParams(-2, spaceHeight)
        resultAdapter.addFooterView(view)

        // The editor action routes to SearchSubmitListener; text edits go to textWatcher, which
        // refreshSearchResult temporarily detaches.
        searchEt.setOnEditorActionListener(SearchSubmitListener(this))
        searchEt.addTextChangedListener(textWatcher)

        //请求搜索的推荐位
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val manager = HttpClientManager.instance!!
        // Fetches the search recommendation slots once per creation; the reply goes to
        // ActivityEventHandler with code 1.
        val call = manager.retrofit.create(BookService::class.java).getSearchRecommend()
        RxUtils.checkNotNull(call)
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActivityEventHandler(this, 1))

        // This view clears the input rather than submitting a search.
        searchTv.setOnClickListener {
            searchEt.setText("")

        }
        closeIv.setOnClickListener {
            finish()
        }
        // Runs after the watcher is attached, near the end of onCreate, which is when
        // debounceSubject first gets a value.
        initDebounceRxjava()
        onShowDataView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copied into a local so the null check and dispose act on the same reference, because the
        // field is a mutable var.
        val current = disposable
        if (current != null && !current.isDisposed()) {
            current.dispose()
        }

        val holder = pendingDisposable
        if (holder != null && !holder.isDisposed) {
            // Release the observers held by the holder
            holder.dispose()
        }

    }

    /**
     * Submits a keyword: logs Search_Result_Show, saves a history entry stamped with the current
     * time, shows the keyword in the input, passes it to resultAdapter, starts the book search,
     * records it on the server and hides the keyboard.
     */
    fun refreshSearchResult(keyword: String) {
        Analytics.getInstance().logEventWithParam("Search_Result_Show", keyword)
        SearchHistoryHelper.getsInstance()
            .saveHistory(SearchHistoryBean(keyword, System.currentTimeMillis()))
        // Removing the watcher around setText keeps this programmatic change from reaching
        // textWatcher.
        searchEt.removeTextChangedListener(textWatcher)
        searchEt.setText(keyword)
        searchEt.addTextChangedListener(textWatcher)
        resultAdapter.keyword = keyword
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val manager = HttpClientManager.instance!!
        val searchCall = manager.retrofit.create(BookService::class.java).searchBooks(keyword)
        RxUtils.checkNotNull(searchCall)
        searchCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchResultHandler(this, keyword))
        // A separate request from the search itself, so the record call does not wait on the
        // search result.
        recordSearch(keyword)
        hideKeyboard()
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun gotoActivity(context: Context, from: String) {
            val params = HashMap<String, String>()
            params["from"] = from
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
