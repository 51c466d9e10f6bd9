/*
 * Shows a chapter's pages in a vertical RecyclerView inside a pull-to-refresh layout, with a lock
 * overlay for locked chapters and a coin icon that tracks saved read chapters. Construction
 * inflates the layout, binds views, builds the ChapterPager through getPageLoader and wires
 * PageRefreshListener, PageScrollListener and PageClickListener instances to the loader, adapter
 * and views. Paged text comes back through setNewData, which refills the list shared with
 * PageAdapter and then either restores saved progress or posts a ScrollToPageRunnable, depending
 * on loadState. Coin state is read from the read-task config's chapters list: checkGetChapterCoin
 * appends to it, and chageCoinState and refreshCoin map its size to an icon.
 */
package com.teltavik.romance.free.activity.reader

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.reader.page.TxtPage
import com.teltavik.romance.free.data.entitys.AuthorBookEntity
import com.teltavik.romance.free.data.entitys.CommentListEntity
import com.teltavik.romance.free.data.entitys.LikeBookChapterCountEntity
import com.teltavik.romance.free.data.entitys.RecommendationEntity

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import app.reader.adapter.PageAdapter
import ads.AdHelper
import app.analytics.Analytics
import fonts.FontLoader
import listener.ContentChangeListener
import listener.ItemSelectListener
import chapter.ChapterItem
import theme.ReadBookStyle
import app.core.TaskHandler
import app.reader.ReaderPrefsHelper
import app.rx.RxUtils
import app.util.AppUtils
import app.util.ToastUtils

class PageView : FrameLayout {

    @BindView(R.id.allPagePositionTv)
    lateinit var allPagePositionTv: TextView
    @JvmField
    var chapterAdapter: PageAdapter? = null

    @BindView(R.id.chapterCoin)
    lateinit var chapterCoin: ImageView
    
    /**
     * Alpha blink started by doGetCoinAnim; a running one is cancelled there before a new one
     * starts, and in destory.
     */
    var coinAnimator: ObjectAnimator? = null
    
    /**
     * Set by the first getPageLoader call, which initView makes during construction, so the other
     * methods dereference it with !! afterwards.
     */
    @JvmField
    var pageLoader: ChapterPager? = null
    @JvmField
    var activity: ReaderActivity? = null

    @BindView(R.id.curPagePositionTv)
    lateinit var curPagePositionTv: TextView
    /**
     * Assigned in initView, so it is ready once any constructor returns.
     */
    lateinit var layoutManager: LinearLayoutManager
    var pageLoadCallback: PageRefreshListener? = null
    var adapterCallback: PageRefreshListener? = null
    var scrollListener: PageScrollListener? = null
    /**
     * Passed as the second argument to loader.setViewSize in getPageLoader.
     */
    @JvmField
    var pendingPosition = 0
    /**
     * Index into mCurTxtList of the page being read; setNewData sets it from saved progress on
     * first load, and getCurPage falls back to the last page when it is out of range.
     */
    @JvmField
    var curPagePosition = 0

    @JvmField
    var contentChangeListener: ContentChangeListener? = null

    @BindView(R.id.lockChapterView)
    lateinit var lockChapterView: LockChapterView

    @BindView(R.id.readRecyclerView)
    lateinit var readRecyclerView: RecyclerView

    @BindView(R.id.rootLayout)
    lateinit var rootLayout: LinearLayout

    @BindView(R.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.titleTv)
    lateinit var titleTv: TextView
    /**
     * The same list instance is handed to PageAdapter in initView, so it is only changed in
     * place (clear/addAll). Reassigning it would leave the adapter on the old list.
     */
    @JvmField
    protected var mCurTxtList: MutableList<TxtPage> = ArrayList()
    /**
     * getPageLoader calls setViewSize only when this or savedSecondIndex is non-zero.
     */
    @JvmField
    var savedFirstIndex = 0
    @JvmField
    var savedSecondIndex = 0

    // 加载章节的状态
    @JvmField
    var loadState = -1
    /**
     * Created by checkGetChapterCoin after a chapter record is appended; destory drops the
     * reference.
     */
    @JvmField
    var coinTask: SaveReadChaptersTask? = null
    
    /**
     * All three constructors run initView, so bound views, adapter and loader exist after any of
     * them.
     */
    constructor(context: Context) : super(context){ initView(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){ initView(context) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ){ initView(context) }

    /**
     * Records reading time for the coin task. It reads the adapter's lastChapterRead and stores it
     * only when currentPage has the same chapter id and at least 3000 ms have passed since its
     * readtime. Example: readtime was 5000 ms ago, so thistime is 5000 and the record is saved
     * with readtime 5000. A different chapter, a null record or fewer than 3000 ms stores nothing.
     * Any exception, including a null chapters list at the log call, is caught and the method
     * returns silently.
     */
    fun checkGetChapterCoin(currentPage: TxtPage?) {
        try {
            val currentBook = TaskHandler.getInstance()!!.loadReadTaskConfig()
            // Stops once more than maxChapterCoin records are saved; with exactly 15 it goes on.
            if (currentBook.chapters != null && currentBook.chapters.size > maxChapterCoin) {
                AppUtils.log("chanpterTaskCoin","checkGetChapterCoin has save chapter size > MAX_CHAPTER")
                return
            } else {
                AppUtils.log("chanpterTaskCoin","checkGetChapterCoin chapter size:"+currentBook.chapters.size)
            }
            val oldPage = chapterAdapter!!.lastChapterRead
            AppUtils.log("chanpterTaskCoin","checkGetChapterCoin lastChapterPos0:"+oldPage)
            val now = System.currentTimeMillis()
            if (oldPage != null) {
                val thistime = now-oldPage.readtime

                // 章节相同，继续累计
                if (currentPage!!.chapterId != oldPage.chapterid) {
                    return
                } else {
                    if (thistime < 3 * 1000) {
                        return
                    }
                    // readtime holds a timestamp until here and is overwritten with the elapsed
                    // milliseconds before the record is saved.
                    oldPage.readtime = thistime
                    currentBook.chapters.add(oldPage)
                    AppUtils.log("chanpterTaskCoin","!!! mChapterCoinRunnable = new Runnable()")
                    coinTask = SaveReadChaptersTask(this, currentBook)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Order matters: the layout must be inflated and bound before any bound view is touched, and
     * the loader must exist before its viewHolder is set.
     */
    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.page_view_layout, this, false)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Fills every @BindView field from the inflated child; the lateinit views throw if read
        // before this.
        ButterKnife.bind(this, this)
        // Creates the ChapterPager now, so the loader.viewHolder assignment below has a target.
        val loader = getPageLoader()

        // The int tells PageClickListener which control fired: 1 to 3 here for the lock view's
        // three actions, 0 for the coin icon.
        lockChapterView.setOnClickLockChapter(PageClickListener(this,1))
        lockChapterView.setOnClickGotoVip(PageClickListener(this,2))
        lockChapterView.setOnClickMenu(PageClickListener(this,3))

        pageLoadCallback = PageRefreshListener(this)
        adapterCallback = PageRefreshListener(this)
        scrollListener = PageScrollListener(this)
        chapterCoin.setOnClickListener(PageClickListener(this,0))
        chapterAdapter = PageAdapter(context, mCurTxtList)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // stackFromEnd lays items out from the bottom when they do not fill the view.
        with(layoutManager) {
            stackFromEnd = true
            scrollToPositionWithOffset(chapterAdapter!!.itemCount - 1, Int.MIN_VALUE)
        }
        readRecyclerView.layoutManager = layoutManager
        readRecyclerView.adapter = chapterAdapter
        swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(R.color.colorPrimaryDark),
            resources.getColor(R.color.colorPrimaryDark_second),
            Color.RED
        )
        // A third PageRefreshListener, separate from pageLoadCallback and adapterCallback, handles
        // pull-to-refresh.
        swipeRefreshLayout.setOnRefreshListener(PageRefreshListener(this))
        loader.viewHolder = pageLoadCallback
        readRecyclerView.addOnScrollListener(scrollListener!!)
        chapterAdapter!!.readerAdapter = adapterCallback
        val style = ReaderPrefsHelper.getReadBookStyle()
        rootLayout.setBackgroundColor(style.bgColor)
        // Registered on each construction; the listener is not removed here.
        viewTreeObserver.addOnGlobalLayoutListener(PageLayoutListener(this))
    }

    // 加载下一章
    fun loadNextChapter() {
        loadState = 1
        val loader = pageLoader
        if(loader!!.isLastChapter){
            ToastUtils.showToast(0, "NO MORE...")
            val readItem = pageLoader!!.currentChapter!!
            val paraMap: HashMap<String?, String?> = HashMap<String?, String?>()
            paraMap.put("book_name", readItem.bookName)
            val bookId = readItem.bookId
            RxUtils.putAndLogEvent(paraMap, "book_id", bookId, "BookView", paraMap)
            val tName = "SP_BOOKVIEW_FIRST"
            // The flag is read once, cleared, and then tested again, so BOOKVIEW_FIRST is logged
            // only while the stored flag was still true.
            val mFirst: Boolean = AppUtils.getBoolean2(tName, true)
            if (mFirst) {
                AppUtils.putBoolean2(tName, false)
            }
            if (mFirst) {
                Analytics.getInstance().logEventWithParams("BOOKVIEW_FIRST", paraMap)
            }

            val paraChapterMap: MutableMap<String?, String?> = HashMap<String?, String?>()

            paraChapterMap.put("BookName", readItem.bookName)
            paraChapterMap.put("BookID", bookId)

            Analytics.getInstance()
        }else{
            loader.chapterIndex++
            loader.loadChapter()
        }
    }

    /**
     * The icon follows the saved-chapter count modulo 3. A non-zero multiple of 3 plays the
     * full-coin animation, and any other count shows that icon. Example: 4 chapters gives index 1
     * and chapter_coin_1; 6 chapters animates; 0 chapters shows icon 0. Exceptions are caught and
     * the icon stays as it was.
     */
    fun chageCoinState() {
        try {
            val curStyle = ReaderPrefsHelper.getReadBookStyle()
            val chapterSize = TaskHandler.getInstance()!!.loadReadTaskConfig().chapters.size
            // size % 3 is already 0 to 2, so the min leaves it unchanged; icon index 3 is only set
            // by doGetCoinAnim.
            val mChapterIndex = Math.min(chapterSize%3, 3)
            AppUtils.log("chanpterTaskCoin","!!! in Runnable chageCoinState size:"+chapterSize+"--index:"+mChapterIndex)
            if (chapterSize>0 && mChapterIndex==0) {
                doGetCoinAnim(chapterSize,curStyle);
            }else{
                if (curStyle.name == "night_mode") {
                    chapterCoin.setImageResource(coinNightResIds[mChapterIndex])
                } else {
                    chapterCoin.setImageResource(coinDayResIds[mChapterIndex])
                }
            }

        }catch (e:  Exception ){

        }
    }

    /**
     * Needs setActivity to have been called. Unlocking a chapter goes through a rewarded video:
     * with a video ready, UnlockAdListener is registered on the ad pool and the video shown, and
     * closing it requests the unlock; with none, the callback hears that the chapter stays locked.
     */
    fun loadChapterContent(mBookID:String,chapterId:String,loadPageCallback: AdHelper?){
        activity!!.onRestRequestStart("")
        RewardVideoLoadTask(this, mBookID, chapterId, loadPageCallback).invoke()
    }

    /**
     * Cancels a running coin animation and drops the coin task; the view itself stays attached.
     */
    fun destory(){
        if(coinAnimator?.isRunning == true) coinAnimator?.cancel()
        coinTask = null
    }

    /**
     * Marks every loader chapter unlocked and every current page's nextNnLock, hides the lock
     * overlay and rebinds the list. The cast throws if a chapter is not a ChapterItem.
     */
    fun downLoadFinish() {
        pageLoader!!.chapters.forEach{
            (it as ChapterItem).unlock = true
            // Inside the loop, so the chapter state is saved once per chapter.
            pageLoader!!.saveChapterState()
        }
        mCurTxtList.forEach {
            it.nextNnLock = true
        }
        lockChapterView.visibility = View.GONE
        chapterAdapter!!.notifyDataSetChanged()
    }

    /**
     * Returns the page at curPagePosition. If that index is out of range it returns the last page,
     * and it returns null when the list is empty.
     */
    fun getCurPage(): TxtPage? {
        try {
            return mCurTxtList[curPagePosition]
        }catch (e1: Exception){
            try {
                return mCurTxtList[mCurTxtList.size-1]
            }catch (e2: Exception){
                return null
            }
        }
    }

    fun getCurPagePosition() = curPagePosition

    /**
     * Builds the loader only once and returns the cached one afterwards. Content and title sizes
     * are converted from sp to pixels and truncated. Example: 18 sp at a scaled density of 2.0
     * gives 36 px.
     */
    fun getPageLoader(): ChapterPager {
        if (pageLoader != null) {
            return pageLoader!!
        }
        val loader = ChapterPager()
        loader.chapters = ArrayList()
        loader.firstLoad = true
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            ReaderPrefsHelper.getTextSize().toFloat(),
            App.instance.resources.displayMetrics
        ).toInt()
        // The title paint size comes from ReaderPrefsHelper.getLineSpacing, converted like the
        // content size.
        val titleSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            ReaderPrefsHelper.getLineSpacing().toFloat(),
            App.instance.resources.displayMetrics
        ).toInt()
        // A stored true for read_font_type selects roboto, and false or unset selects poly;
        // reLoadContent and the adapter use the same rule.
        if (AppUtils.getBoolean2("read_font_type", false)) {
            loader.mTypeface = FontLoader.load(context, R.font.roboto)
        } else {
            loader.mTypeface = FontLoader.load(context, R.font.poly)
        }
        val textPaint = TextPaint()
        loader.mContentPaint = textPaint
        textPaint.textSize = textSize.toFloat()
        textPaint.isAntiAlias = true
        val align = Paint.Align.LEFT
        textPaint.textAlign = align
        textPaint.typeface = loader.mTypeface
        val titlePaint = TextPaint()
        loader.mTitlePaint = titlePaint
        titlePaint.textSize = titleSize.toFloat()
        titlePaint.style = Paint.Style.FILL_AND_STROKE
        titlePaint.typeface = Typeface.DEFAULT_BOLD
        titlePaint.isAntiAlias = true
        titlePaint.textAlign = align
        // Replaces the DEFAULT_BOLD set above, so the title uses the loader's typeface and gets
        // its weight only from FILL_AND_STROKE.
        titlePaint.typeface = loader.mTypeface
        loader.initMetrics()
        pageLoader = loader
        if(savedFirstIndex != 0 || savedSecondIndex != 0){
            loader.setViewSize(savedFirstIndex, pendingPosition)
        }
        return pageLoader!!
    }

    /**
     * Only logs the new and old sizes; no layout or paging is redone here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d("PageView","onSizeChanged: w:"+w+"  h:"+h+"  oldh:"+oldh+"  screenHeight:"+App.instance.resources.displayMetrics.heightPixels)
    }

    /**
     * The background is always reapplied. Adapter theme and text colour are updated only when
     * pages are loaded, and the lock view and coin icon are refreshed either way.
     */
    fun refreshBookStyle() {
        val style = ReaderPrefsHelper.getReadBookStyle()
        rootLayout.setBackgroundColor(style.bgColor)
        if (mCurTxtList.size != 0) {
            val adapter = chapterAdapter!!
            val adapterStyle = ReaderPrefsHelper.getReadBookStyle()
            adapter.themeMode = adapterStyle
            adapter.textColor = adapterStyle.textColor
            adapter.notifyDataSetChanged()
        }
        lockChapterView.refreshView()
        refreshCoin(style)
    }

    /**
     * Coin icons by progress: indices 0 to 2 come from the saved count modulo 3, and index 3 is
     * the full coin shown during the animation.
     */
    @JvmField
    val coinDayResIds = intArrayOf(
        R.drawable.chapter_coin_0,
        R.drawable.chapter_coin_1,
        R.drawable.chapter_coin_2,
        R.drawable.chapter_coin_3
    );

    /**
     * Night counterparts in the same order, chosen when the style name is night_mode.
     */
    @JvmField
    val coinNightResIds= intArrayOf(
        R.drawable.chapter_coin_0_night,
        R.drawable.chapter_coin_1_night,
        R.drawable.chapter_coin_2_night,
        R.drawable.chapter_coin_3_night
    );

    /**
     * checkGetChapterCoin stops recording above this count, and refreshCoin hides the icon once
     * the count reaches it.
     */
    @JvmField
    val maxChapterCoin = 15

    fun postHttpCoin(){
    }

    /**
     * Hides the coin once 15 or more chapters are saved. Otherwise it shows the icon for count %
     * 3, so 7 gives icon 1 and 9 gives icon 0. It never animates and never makes a hidden icon
     * visible again.
     */
    fun refreshCoin(style: ReadBookStyle?) {
        try {
            val currentBook = TaskHandler.getInstance()!!.loadReadTaskConfig()
            val chapterSize = currentBook.chapters.size
            if (chapterSize >= maxChapterCoin) {
                chapterCoin.setVisibility(GONE)
                return
            }
            val mChapterIndex = Math.min(chapterSize % 3, 3)
            if (style!!.name == "night_mode") {
                try {
                    if (chapterSize > 0 && mChapterIndex == 0) {
                        chapterCoin.setImageResource(coinNightResIds[0])
                    } else {
                        chapterCoin.setImageResource(coinNightResIds[mChapterIndex])
                    }
                }catch (e1: Exception){

                }
            } else {
                if (chapterSize > 0 && mChapterIndex == 0) {
                    chapterCoin.setImageResource(coinDayResIds[0])
                } else {
                    chapterCoin.setImageResource(coinDayResIds[mChapterIndex])
                }

            }
        } catch (e: Exception) {

        }
    }



    /**
     * Three cases, based on the visible range. At or above the first visible item it jumps. Inside
     * the range it smooth-scrolls by the child's top, bringing it to the top; with first visible 4
     * and position 6 it reads child 2. Past the range it jumps, then smooth-scrolls one viewport
     * height further.
     */
    fun scrollToPosition(position: Int) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (position <= firstVisibleItemPosition) {
            readRecyclerView.scrollToPosition(position)
        } else if (position <= lastVisibleItemPosition) {
            val top: Int = readRecyclerView.getChildAt(position - firstVisibleItemPosition).getTop()
            readRecyclerView.smoothScrollBy(0, top)
        } else {
            readRecyclerView.scrollToPosition(position)
            readRecyclerView.smoothScrollBy(
                0,
                readRecyclerView.computeVerticalScrollExtent()
            )
        }
    }

    /**
     * Must run before loadChapterContent, which dereferences activity; the adapter gets the same
     * activity if it already exists.
     */
    fun setActivity(readerActivity: ReaderActivity) {
       activity = readerActivity
       chapterAdapter?.readerActivity = readerActivity
    }

    fun setAuthorBooks(authorBook: AuthorBookEntity){
        chapterAdapter?.authorBookInfo = authorBook
    }

    /**
     * Stores the like counts on the adapter and rebinds every item.
     */
    fun setLikeData(authorBook: LikeBookChapterCountEntity){
        chapterAdapter?.apply {
            likeBookInfo = authorBook
            notifyDataSetChanged()
        }
    }

    fun setMyCommentData(myCommentData:CommentListEntity.ItemsDTO){
        chapterAdapter?.notifyDataSetChanged()
    }

    /**
     * Replaces the adapter's recommendation list and rebinds every item.
     */
    fun setRecommendData(chapItems:List<RecommendationEntity>){
        chapterAdapter?.apply {
            recommendBooks = chapItems
            notifyDataSetChanged()
        }
    }

    /**
     * Re-reads the size and font preferences, updates the existing paints and reloads the current
     * chapter. It needs the paints built by getPageLoader, or the !! calls throw. When pages are
     * shown, the adapter's size and typeface are updated as well.
     */
    fun reLoadContent() {
        loadState = 3
        val loader = pageLoader!!
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            ReaderPrefsHelper.getTextSize().toFloat(),
            App.instance.resources.displayMetrics
        ).toInt()
        val titleSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            ReaderPrefsHelper.getLineSpacing().toFloat(),
            App.instance.resources.displayMetrics
        ).toInt()
        if (AppUtils.getBoolean2("read_font_type", false)) {
            loader.mTypeface = FontLoader.load(App.instance, R.font.roboto)
        } else {
            loader.mTypeface = FontLoader.load(App.instance, R.font.poly)
        }
        loader.mContentPaint!!.textSize = textSize.toFloat()
        loader.mTitlePaint!!.textSize = titleSize.toFloat()
        loader.initMetrics()
        loader.loadChapter()
        if (mCurTxtList!!.size != 0) {
            val adapter = chapterAdapter!!
            ReaderPrefsHelper.getTextSize()
            adapter.textSize = ReaderPrefsHelper.getLineSpacing().toFloat()
            val robotoFont = AppUtils.getBoolean2("read_font_type", false)
            val adapterContext = adapter.context
            if (robotoFont) {
                adapter.typeface = FontLoader.load(adapterContext, R.font.roboto)
                return
            }
            adapter.typeface = FontLoader.load(adapterContext, R.font.poly)
        }
    }

    /**
     * Refills the shared list in place so PageAdapter sees the new pages.
     */
    fun setNewData(list: List<TxtPage>) {
        mCurTxtList!!.clear()
        mCurTxtList!!.addAll(list)
        chapterAdapter!!.notifyDataSetChanged()
        val loader = pageLoader
        // On the first load, unless it was started by skipToChapter, it restores the saved page
        // index and shows it 1-based: page_index 4 shows 5. Clearing firstLoad sends every later
        // load to the posted branch.
        if(loader!!.firstLoad && loadState != 2){
            val info = loader.readProgress
            curPagePosition = info.page_index
            readRecyclerView.scrollToPosition(curPagePosition)
            curPagePositionTv.text = String.format(Locale.getDefault(),"%d", curPagePosition+1)
            loader.firstLoad = false
        }
        else{
            // Posted to run after the current main-thread work, so the RecyclerView can lay out
            // the new items before scrolling.
            readRecyclerView.post(ScrollToPageRunnable(this, list))
        }
    }


    fun setOnContentChangeListener(callback: ContentChangeListener?) {
        contentChangeListener = callback
    }

    fun setOnItemClickListener(listener: ItemSelectListener) {
        chapterAdapter!!.viewCache = listener
    }

    /**
     * Cancels any running blink and shows the full coin (index 3). It then fades alpha 0 to 1
     * three times over 3000 ms. CoinAnimationListener receives the style and count for when the
     * animation ends.
     */
    fun doGetCoinAnim(chapterSize: Int, curStyle: ReadBookStyle) {
        try {
            AppUtils.log("chanpterTaskCoin","in Runnable doGetCoinAnim")
            if (coinAnimator != null && coinAnimator!!.isRunning) {
                coinAnimator!!.cancel()
            }
            if (curStyle.name == "night_mode") {
                chapterCoin.setImageResource(coinNightResIds[3])
            }else{
                chapterCoin.setImageResource(coinDayResIds[3])
            }

            coinAnimator = ObjectAnimator.ofFloat(chapterCoin, "alpha",  0f, 1f,  0f, 1f,0f, 1f)
            coinAnimator!!.setDuration(3 * 1000L)
            coinAnimator!!.addListener(CoinAnimationListener(this, curStyle, chapterSize))
            coinAnimator!!.start()
            
        }catch (e: Exception){
            
        }
    }

    /**
     * loadState 2 keeps setNewData from restoring saved progress. An index below 0 or not below
     * the chapter count stops the refresh spinner and loads nothing; with 10 chapters, 10 is
     * rejected.
     */
    fun skipToChapter(lastChapterRead: Int) {
        loadState = 2
        val loader = pageLoader
        if (lastChapterRead<0 || loader!!.chapters.size<=lastChapterRead){
            swipeRefreshLayout.isRefreshing = false
            return
        }
        loader.chapterIndex = lastChapterRead
        loader.loadChapter()
    }

    companion object {
        @JvmField
        val defaultType = 0
    }
}
