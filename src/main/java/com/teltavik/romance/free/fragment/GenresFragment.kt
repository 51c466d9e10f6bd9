/*
 * Shows a list of tags above a list of books for the selected tag. initViews registers on the
 * EventBus, sets up both adapters and calls loadTags, whose result goes to GenresListener.
 * Instances of GenresListener also handle tag clicks, refresh and load-more. loadBooks requests
 * one page of books for a tag and passes the result to GenresCallback. A NameValue event selects a
 * tag and loads its books, and a LanguageChangedEvent clears and reloads the tags. The state
 * fields are @JvmField, so Java code reads them as plain fields.
 */
package com.teltavik.romance.free.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.teltavik.romance.free.R
import com.teltavik.romance.free.net.api.BookService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.adapter.BookMallBannerAdapter
import app.adapter.TagAdapter
import app.analytics.Analytics
import app.ads2.HttpClientManager
import app.debug.ui.BaseLoadingFragment
import app.model.LanguageChangedEvent
import app.model.NameValue
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class GenresFragment : BaseLoadingFragment() {
    /**
     * Page sent by loadBooks. jump resets it to 1 whenever it selects a tag.
     */
    @JvmField
    var page= 1
    @JvmField
    var selectedTag : String? = null
    /**
     * Value of the last NameValue event. It may match no entry in tags.
     */
    @JvmField
    var targetTag : String? = null
    /**
     * Names that jump matches against. They are cleared before each reload on a language change.
     */
    @JvmField
    val tags = arrayListOf<String>()
    @BindView(R.id.tag_recyclerview)
    lateinit var mTagRecyclerView: RecyclerView
    @BindView(R.id.book_recyclerview)
    lateinit var mBookRecyclerView:RecyclerView
    @BindView(R.id.refreshLayout)
    lateinit var mSmartRefreshLayout:SmartRefreshLayout
    @JvmField
    var tagAdapter: TagAdapter? = null
    @JvmField
    var bookAdapter: BookMallBannerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_genres
    }

    override fun initViews() {
        EventBus.getDefault().register(this)

        val context = context
        // The tag adapter starts with null data and gets its tags after loadTags completes.
        tagAdapter = TagAdapter(context, R.layout.genres_tag_layout, null)
        mTagRecyclerView.adapter = tagAdapter
        mTagRecyclerView.layoutManager = LinearLayoutManager(context)
        tagAdapter!!.setOnItemClickListener(GenresListener(this))

        bookAdapter = BookMallBannerAdapter(0, null)
        bookAdapter!!.context = context
        bookAdapter!!.setup()
        mBookRecyclerView.adapter = bookAdapter
        mBookRecyclerView.layoutManager = LinearLayoutManager(context)
        // Only tags are requested here. In this class, loadBooks is called from jump.
        loadTags()
        mSmartRefreshLayout.setOnRefreshListener(GenresListener(this))
        mSmartRefreshLayout.setOnLoadMoreListener(GenresListener(this))
        mBookRecyclerView.addOnScrollListener(RecommendScrollListener(2))
    }

    @Subscribe
    fun jump(nameValue: NameValue) {
        // targetTag!! throws if the event's value is null. Every tag is compared: with tags [A, B,
        // C] and value B, position 1 is selected, page becomes 1 and loadBooks(B) runs. If nothing
        // matches, nothing changes. A name that appears twice loads once per match.
        targetTag = nameValue.value
        var i = 0
        while (i < tags.size) {
            if (targetTag!!.equals(tags[i])) {
                tagAdapter!!.selectedPosition = i
                tagAdapter!!.notifyDataSetChanged()
                selectedTag = tags[i]
                page = 1
                loadBooks(selectedTag)
            }
            i++
        }
    }

    override fun onVisible() {
        // the tab's parameters are built, but no event is sent with them
        val tabParams = hashMapOf<String, String?>()
        tabParams["From"] = "Genre"
        Analytics.getInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onLanguageEvent(event: LanguageChangedEvent?) {
        if (null == event) {
            return
        }
        // Old tags are dropped first, so jump cannot match a tag from the previous language while
        // the reload is pending.
        tags.clear()
        loadTags()
    }

    fun loadBooks(tag: String?) {
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        // Sends the tag with the current page, which the caller sets beforehand; jump, for
        // example, sets it to 1.
        val source =
            HttpClientManager.instance!!.retrofit.create(BookService::class.java).getTagBooks(
                tag,
                page
            )
        RxUtils.trackRequest(source)
        // The result arrives on the main thread, where GenresCallback can update both this
        // fragment and its lists.
        source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GenresCallback(this,this))

    }

    fun loadTags() {
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val source =
            HttpClientManager.instance!!.retrofit.create(BookService::class.java).bookTags
        RxUtils.trackRequest(source)
        source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GenresListener(this))
    }

    /**
     * Logs Main_Tag_Show each time the visibility hint turns true, separately from onVisible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            Analytics.getInstance().logEvent("Main_Tag_Show")
        }
    }
}
