/*
 * Shows the user's book shelf as a three-column grid with a reading-history header. loadData gets
 * shelf data in one of two ways, polling while a user is signed in or zipping one shelf-list
 * request with one shelf-info request. Either result is mapped through ShelfCallbacks, saved
 * through CollBookHelper and delivered on the main thread to ShelfSubscriber. refreshOnResume
 * reloads from local storage after a one-second timer. buildBookList turns the stored shelf rows
 * into grid items and refreshes historyBooks, which renderHistory then reads to build the header.
 * The disposable field is shared: loadData disposes it before starting over, and refreshOnResume
 * checks it before reloading.
 */
package com.teltavik.romance.free.fragment

import app.adapter.PositionClickListener
import app.adapter.LibBookAdapter
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debug.ui.BaseLoadingFragment
import butterknife.BindView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.data.bean.LibBookBean
import com.teltavik.romance.free.data.db.dbbean.BookHistoryBean
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.data.db.helper.BookHirstoryHelper
import com.teltavik.romance.free.data.db.helper.CollBookHelper
import com.teltavik.romance.free.net.api.BookService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import config.ApiConfig
import io.reactivex.rxjava3.core.Observable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import mapper.NetResponseThrowableFunc
import app.ads2.HttpClientManager
import app.util.AppUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

open class LibraryFragment : BaseLoadingFragment() {
    @BindView(R.id.refresh)
    lateinit var mSmartRefreshLayout: SmartRefreshLayout
    lateinit var adapter: LibBookAdapter
    @BindView(R.id.rv_book_shelf)
    lateinit var mRvBookShelfRecycleView: RecyclerView
    /**
     * When the network is up, refreshOnResume treats a null or undisposed value as a load still
     * running and skips its reload.
     */
    @JvmField var disposable: Disposable? = null
    /**
     * Replaced by each buildBookList call and read by renderHistory, which casts every element to
     * BookHistoryBean; null or empty hides the history row.
     */
    var historyBooks: List<*>? = null

    /** 书籍合集 */
    val coverZones = arrayOfNulls<CardView>(5)

    /** 书籍封面 */
    val coverImages = arrayOfNulls<ImageView>(4)
    final override fun getLayoutId(): Int {
        return R.layout.fragment_library_layout
    }

    /**
     * Refresh, item click and span sizes are all routed to ShelfCallbacks with different numeric
     * selectors.
     */
    final override fun initViews() {
        mSmartRefreshLayout.setOnRefreshListener(ShelfCallbacks(this, 0))
        mSmartRefreshLayout.setEnableLoadMore(false)
        adapter = LibBookAdapter(0, null)
        adapter.setup()
        adapter.setOnItemClickListener(ShelfCallbacks(this, 3))
        mRvBookShelfRecycleView.layoutManager =
            GridLayoutManager(context, 3)
        mRvBookShelfRecycleView.adapter = adapter
        adapter.setGridSpanSizeLookup(ShelfCallbacks(this, 4))
        mRvBookShelfRecycleView.addOnScrollListener(RecommendScrollListener(3))
        // Only the first initViews of this instance, and only with a network, does a full load
        // with the loading state; offline, and on every later view creation, it falls back to
        // refreshOnResume.
        if (firstLoad) {
            if (AppUtils.isNetworkAvailable()) loadData(true)
            else refreshOnResume()
        } else {
            refreshOnResume()
        }
        // Cleared after the first call, so a recreated view in the same fragment instance skips
        // the network load.
        firstLoad = false
    }

    var firstLoad = true
    /**
     * With manual true, shows the loading state and polls; otherwise it runs a single zipped fetch
     * without the loading state.
     */
    fun loadData(manual: Boolean) {
        if (manual) showLoading()
        // The previous chain is disposed first, so a poll started earlier does not keep running
        // next to the new one.
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
        // a manual load polls on a fixed period, otherwise the shelf is fetched from the network once
        val source = if (manual) {
            val unit = TimeUnit.MILLISECONDS
            val computation = Schedulers.computation()
            // The first tick comes after 200 ms, then one every 5000 ms on the computation
            // scheduler.
            val interval = Observable.interval(200L, 5000L, unit, computation)
            // ticks pass only once a user is signed in, whose token the shelf request needs
            interval.filter { UserPersist.getPrimaryUser() != null }
                .subscribeOn(Schedulers.io())
                .flatMap(ShelfCallbacks(this, 2) as io.reactivex.rxjava3.functions.Function<Long, Observable<*>>)
        } else {
            fetchNetData()
        }
        // The ShelfCallbacks mapping and the database write both run on the IO scheduler; only
        // delivery to ShelfSubscriber moves to the main thread.
        val observed = source.observeOn(Schedulers.io())
        val mapped = observed.map(ShelfCallbacks(this, 5))
        // the merged shelf is stored, and the observer rebuilds the grid from the database
        mapped.map { books -> CollBookHelper.getsInstance().saveBooks(books as List<BookShelfDbBean>); books }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShelfSubscriber(this))
    }

    /**
     * Both requests are subscribed on the IO scheduler and so run in parallel. zip pairs the nth
     * item of each, so one response from each gives exactly one merged result. If either completes
     * without emitting, nothing is delivered.
     */
    fun fetchNetData(): Observable<*> {
        AppUtils.logInfo("LibraryFragment", "getNetData")
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val manager = HttpClientManager.instance!!
        val bookShelfList = (manager.retrofit.create(BookService::class.java) as BookService).getBookShelfList()
        val bookShelfListObservable = bookShelfList.onErrorResumeNext(NetResponseThrowableFunc(1))
            .subscribeOn(Schedulers.io())

        val bookShelfInfoObservable = fetchBookShelfInfo()
        // Shelf list and shelf info are combined through ShelfMerger. Keep these sources and
        // their order in step with that zipper.
        return Observable.zip(bookShelfListObservable, bookShelfInfoObservable, ShelfMerger(this)::merge)
    }

    fun buildBookList(): ArrayList<LibBookBean> {
        // Refreshes historyBooks as a side effect, so a later renderHistory shows the history read
        // here.
        historyBooks =  BookHirstoryHelper.getsInstance().findAllHirstoryBooks10()
        val legacyBooks = ArrayList<LibBookBean>()
        val collBooks =  CollBookHelper.getsInstance().findAllBooks()
        // The stored shelf list is expected to be non-null; each row becomes a type 1 item in
        // stored order.
        for (i in 0 until collBooks!!.size) {
            val bean = collBooks[i]
            val bookShelfList = LibBookBean()
            bookShelfList.type = 1
            bookShelfList.title = bean.name
            // bookId comes from the row's _id.
            bookShelfList.bookId = bean._id
            bookShelfList.cover = bean.cover
            bookShelfList.author = bean.author
            bookShelfList.chaptersCount = bean.chapter_count
            bookShelfList.lastReadChapterPos = bean.chapter_index
            bookShelfList.isRecommend = bean.isRecommend
            bookShelfList.isUpdate = bean.isUpdate
            bookShelfList.with_audio = bean.with_audio
            legacyBooks.add(bookShelfList)
            AppUtils.logError("LibraryFragment", "to recycle:" + bookShelfList.title + "---lastTime:" + bean.sortlocaltime + "---lastChapter:" + bookShelfList.lastReadChapterPos)
        }

        // Exactly one trailing item is appended: type 3 after a non-empty shelf, type 4 when it is
        // empty. Two stored books give [book, book, type-3], and no books give [type-4], so the
        // list is never empty.
        if (legacyBooks.size > 0) {
            val item1 = LibBookBean()
            item1.type = 3
            legacyBooks.add(item1)
        }else{
            val item1 = LibBookBean()
            item1.type = 4
            legacyBooks.add(item1)
        }
        return legacyBooks
        
    }

    fun refreshOnResume() {
        try {
            AppUtils.logInfo("LibraryFragment", "lib onMyResume")
            // with a network, reload here only once the running request has been disposed
            if (AppUtils.isNetworkAvailable()) {
                val disposable = this.disposable
                if (disposable == null || !disposable.isDisposed()) {
                    return
                }
            }
            // Offline, this path always runs; online, it runs only once the previous load's
            // disposable is disposed.
            val unit = TimeUnit.SECONDS
            val computation = Schedulers.computation()
            // The reload starts one second after subscription.
            val timer = Observable.timer(1L, unit, computation)
            // Observable.timer emits on the computation scheduler, so both maps run there;
            // subscribeOn(io) does not move the timer's emission.
            val books = timer.map(ShelfCallbacks(this, 6))
            val source = books.map(ShelfCallbacks(this, 7))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            source.subscribe(ShelfCallbacks(this, 1))
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun trimTimeZone(fragment: LibraryFragment, dateString: String?): String {
            var dateString = dateString
            if (!TextUtils.isEmpty(dateString)) if (dateString!!.contains("+0000")) dateString =
                dateString.substring(0, dateString.indexOf("+"))
            return dateString ?: ""
        }

        @JvmStatic
        fun getLatestTime(dateNet: String?, dateDb: String?): String? {
            if (dateNet == null && dateDb == null) {
                AppUtils.logError("LibraryFragment", "getLastestTime dateNet == null && dateDb == null")
                /*
                 * 网络没有并且本地都没有,现在使用本地生成的本地时间为最后时间
                 */return AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss")
            } else if (dateNet == null && dateDb != null) {
                /*
                 * 网络没有--本地有,则最后更新时间为本地的时间
                 */return dateDb
            } else if (dateNet != null && dateDb == null) {
                /*
                 * 网络有---本地没有,则最后更新时间为网络上的时间
                 */return dateNet
            }
            // Both strings are parsed with this pattern in the default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            var dt1: Date? = null
            try {
                dt1 = sdf.parse(dateNet)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val dt2 = try {
                sdf.parse(dateDb)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            // The later time wins, and a tie returns dateNet; with net "10:00:00" and db
            // "11:00:00" on the same day, dateDb is returned.
            return if (dt1!!.time < dt2!!.time) {
                /*
                 * 网络和本地的书籍信息都有的情况
                 */
                dateDb
            } else {
                dateNet
            }
        }

        /**
         * 获取书架信息
         */
        @JvmStatic
        fun fetchBookShelfInfo(): Observable<*> {
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val manager = HttpClientManager.instance!!
            val bookShelfInfo = (manager.retrofit.create(BookService::class.java) as BookService)

                .getBookShelfInfo(AppUtils.getSavedLanguage())
            // Subscribed on the IO scheduler, so inside fetchNetData's zip this request runs
            // alongside the shelf-list request.
            return bookShelfInfo.onErrorResumeNext(NetResponseThrowableFunc(1)).subscribeOn(Schedulers.io())
        }
    }

    /**
     * Rebuilds the header on each call. It removes all headers, inflates a fresh history view and
     * fills up to four covers from historyBooks. It then adds the history view and a 16 dp spacer
     * as headers and notifies a full data change.
     */
    fun renderHistory() {
        try {
            adapter.removeAllHeaderView()
            val v = LayoutInflater.from(context).inflate(R.layout.lib_hirsotry_item_layout, null) as ViewGroup
            val historyTitle = v.findViewById<View>(R.id.history_title)
            val historyContentLayout = v.findViewById<FlexboxLayout>(R.id.history_content_layout)
            val libTitle = v.findViewById<View>(R.id.lib_title)
            val historyBooks = this.historyBooks
            if (historyBooks != null && historyBooks.size > 0) {
                coverZones[0] = v.findViewById(R.id.cover_zone1)
                coverZones[1] = v.findViewById(R.id.cover_zone2)
                coverZones[2] = v.findViewById(R.id.cover_zone3)
                coverZones[3] = v.findViewById(R.id.cover_zone4)
                coverZones[4] = v.findViewById(R.id.cover_zone5)
                coverImages[0] = v.findViewById(R.id.book_cover_iv1)
                coverImages[1] = v.findViewById(R.id.book_cover_iv2)
                coverImages[2] = v.findViewById(R.id.book_cover_iv3)
                coverImages[3] = v.findViewById(R.id.book_cover_iv4)
                val historySize = historyBooks.size

                //先把所有显示初始化一遍
                for (i in 0..4) {
                    // All five zones start hidden, and each gets a click listener that carries its
                    // index and the selector 2.
                    coverZones[i]!!.visibility = View.GONE
                    coverZones[i]!!.setOnClickListener(PositionClickListener(i, 2, this))
                }
                // The fifth zone has no cover image and shows only when there are more than four
                // history books, which also spreads the row with SPACE_BETWEEN. With 6 books, four
                // covers and the fifth zone show; with 2 books, zones 0 and 1 show left-aligned.
                if (historySize > 4) {
                    coverZones[4]!!.visibility = View.VISIBLE
                    historyContentLayout.justifyContent = JustifyContent.SPACE_BETWEEN
                } else {
                    historyContentLayout.justifyContent = JustifyContent.FLEX_START
                }
                for (i in 0 until Math.min(4, historySize)) {
                    coverZones[i]!!.visibility = View.VISIBLE
                    val book = historyBooks[i] as BookHistoryBean
                    // The cover path is appended to the image base URL, and the same drawable
                    // serves as both placeholder and error image.
                    Glide.with(this).load(ApiConfig.IMAGE_BASE_URL + book.cover)
                        .apply(RequestOptions().error(R.mipmap.ic_book_loading_v).placeholder(R.mipmap.ic_book_loading_v))

                        .into(coverImages[i]!!)
                }
            } else {
                // With no history, the history title and row are hidden and the library title is
                // shown; otherwise the library title keeps its visibility from the layout.
                historyTitle.visibility = View.GONE
                historyContentLayout.visibility = View.GONE
                libTitle.visibility = View.VISIBLE
            }
            if (v.parent != null) {
                (v.parent as ViewGroup).removeAllViews()
            }
            adapter.addHeaderView(v)
            val space = Space(activity)
            space.minimumWidth = 1
            // Converts 16 dp to pixels with the application's display metrics.
            space.minimumHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16.0f,
                App.instance.resources.displayMetrics
            ).toInt()
            adapter.addHeaderView(space)

            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

}
