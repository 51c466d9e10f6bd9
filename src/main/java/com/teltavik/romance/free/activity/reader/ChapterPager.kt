/*
 * Splits a chapter's text into pages that fit the reader view and hands them to PageView.
 * setViewSize sets the drawable area and calls loadChapter. loadChapter finds the text in one of
 * several sources and passes it to showChapterPages, which calls paginate. paginate wraps each
 * paragraph with StaticLayout and fills pages line by line, using the heights that initMetrics
 * derives from the paints, so the paints and initMetrics must be set before any chapter is
 * paginated. The class also saves the chapter list to the database and updates the
 * download-progress widgets.
 */
package com.teltavik.romance.free.activity.reader

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import channel.ChannelManager
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.reader.page.TxtPage
import com.teltavik.romance.free.data.db.dbbean.CachedBookBean
import com.teltavik.romance.free.data.db.dbbean.ChapterListGsonBean
import com.teltavik.romance.free.data.db.helper.CachedBeanHelper
import com.teltavik.romance.free.data.db.helper.ChapterListGsonBeanHelper
import com.teltavik.romance.free.data.entitys.ReadProgressEntity
import com.teltavik.romance.free.data.user.UserPersist
import config.UnlockConfig
import java.io.BufferedReader
import java.io.StringReader
import java.util.HashSet
import java.util.Locale
import kotlin.math.abs
import chapter.ChapterItem
import app.ads2.HttpClientManager
import app.core.RemoteConfigManager
import app.util.AppUtils
import io.reactivex.rxjava3.disposables.Disposable

class ChapterPager {
    /**
     * Height of one content line, computed by initMetrics as |ascent| + leading + descent of
     * mContentPaint.
     */
    var mTextHeight = 0f
    var mTitleHeight = 0f
    var mVisWidth = 0f
    /**
     * Page height limit. paginate starts a new page when the next line's bottom would pass it.
     */
    var mVisHeight = 0f
    var marginTop = 0f
    var titleMarginTop = 0f
    var mContentPaint: TextPaint? = null
    var mTitlePaint: TextPaint? = null
    var mTypeface: Typeface? = null
    /**
     * Gap added after every wrapped line. At a paragraph end it is taken back out and replaced by
     * mReadParaPX or by the ad block.
     */
    var mTextPara = 0f
    /**
     * Gap placed above and below an ad slot. It is counted twice per slot, together with mAdHeight
     * and mVipTipsHeight.
     */
    var mAdSpace = 0f
    var mAdHeight = 0f
    var mVipTipsHeight = 0f
    var mReadParaPX = 0f

    /**
     * The book's chapters. chapterIndex selects the current one, and paginate reads index
     * chapterIndex + 1 for the next chapter's lock flag.
     */
    @JvmField
    var chapters: ArrayList<ChapterItem> = ArrayList()

    /**
     * Pages of the chapter last shown. showChapterPages replaces this list on every call.
     */
    @JvmField
    var pages: ArrayList<TxtPage> = ArrayList()

    @JvmField
    var currentChapter: ChapterItem? = null
    @JvmField
    var chapterIndex = 0
    /**
     * Set true, and loading set false, at the end of showChapterPages.
     */
    @JvmField
    var isLoaded = false
    var loading = false
    /** True for a new loader until its first chapter is shown; PageView restores the saved page then. */
    @JvmField
    var firstLoad = false

    lateinit var activity: ReaderActivity
    lateinit var readProgress: ReadProgressEntity
    /**
     * A pending subscription that loadChapter disposes before it sends a new network request.
     */
    @JvmField
    var mStartRequestListener: Disposable? = null
    @JvmField
    var mFinishRequestListener: Disposable? = null
    var onPageChangeListener: AddBookshelfCallback? = null
    var viewHolder: PageRefreshListener? = null

    /**
     * Sources are tried in order: the chapter file when offline and the book's chapter list is
     * stored, the in-memory chapter info, the cached file, and only then the network. A null or
     * empty list returns without loading. A chapterIndex out of range throws, is caught below
     * and only printed.
     */
    fun loadChapter() {
        try {
            chapters ?: return
            if (chapters!!.size <= 0) {
                return
            }
            currentChapter = chapters!![chapterIndex]
            if (currentChapter == null) {
                return
            }
            // Only whether this stored chapter-list record exists matters here. It decides whether
            // the offline file path may be used.
            val book: ChapterListGsonBean? =
                ChapterListGsonBeanHelper.getsInstance()
                    .findChapterGsonBeanByBookid(currentChapter!!.bookId)
            // Offline, the file is read only when isChapterCached reports it, so a missing file
            // falls through to the later sources.
            if (!AppUtils.isNetworkAvailable() && book != null
                && ChapterCacheManager.isChapterCached(
                    currentChapter!!.bookId,
                    currentChapter!!.chapterId
                )
            ) {
                val content = AppUtils.readFileText(
                    ChapterCacheManager.getChapterFile(
                        currentChapter!!.bookId,
                        currentChapter!!.chapterId
                    )
                )
                showChapterPages(currentChapter!!, content)
                return
            }

            val chapterInfo: String? =
                ChapterCacheManager.getInstance().getChapterInfo(currentChapter!!.chapterId)
            if (!TextUtils.isEmpty(chapterInfo)) {
                showChapterPages(currentChapter!!, chapterInfo)
                // After text is shown from memory, ReaderIdleHandler is queued on this thread's
                // message queue. It runs only when the queue goes idle, so it does not delay the
                // first draw.
                Looper.myQueue().addIdleHandler(ReaderIdleHandler(this, 1))

                return
            }
            if (ChapterCacheManager.isChapterCached(
                    currentChapter!!.bookId,
                    currentChapter!!.chapterId
                )
            ) {
                val content = AppUtils.readFileText(
                    ChapterCacheManager.getChapterFile(
                        currentChapter!!.bookId,
                        currentChapter!!.chapterId
                    )
                )
                showChapterPages(currentChapter!!, content)
                return
            }
            // Starts a loading state that showChapterPages ends with onRestRequestComplete once
            // the response has been paginated.
            activity!!.onRestRequestStart("Loading")
            if (null != mStartRequestListener) {
                mStartRequestListener!!.dispose()
            }
            // The chapter is captured here so the response is tied to the chapter that was current
            // when the request started, even if currentChapter changes meanwhile.
            val chapter = currentChapter!!
            // Creates the shared client if it is missing. The second check inside the lock stops
            // two threads that both saw null from each creating one.
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val manager = HttpClientManager.instance!!
            // The response goes to ReaderRequestObserver together with the captured chapter, not
            // to this method.
            manager.loadBookContent(
                chapter.bookId,
                chapter.chapterId,
                ReaderRequestObserver(this, chapter, 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs mContentPaint and mTitlePaint to be set first, because the !! on each paint throws if
     * either is null. Font ascent is negative, hence abs: with ascent -30, leading 0 and descent
     * 8, mTextHeight is 38.
     */
    fun initMetrics() {
        val resources: Resources = App.instance.getResources()
        mTextPara = resources.getDimension(R.dimen.reader_txt_space)
        mReadParaPX = resources.getDimension(R.dimen.read_para_space)
        mAdSpace = resources.getDimension(R.dimen.read_para_ad)
        mAdHeight = resources.getDimension(R.dimen.ad_height)
        mVipTipsHeight = resources.getDimension(R.dimen.vip_tips_heigh)
        mTextHeight =
            abs(mContentPaint!!.fontMetrics.ascent) + mContentPaint!!.fontMetrics.leading + mContentPaint!!.fontMetrics.descent
        mTitleHeight =
            abs(mTitlePaint!!.fontMetrics.ascent) + mTitlePaint!!.fontMetrics.leading + mTitlePaint!!.fontMetrics.descent
        marginTop = resources.getDimension(R.dimen.reader_margin_top)
        // Both margins read reader_margin_top, so text on the first page starts two margins plus
        // one title height down.
        titleMarginTop = resources.getDimension(R.dimen.reader_margin_top)
        val curGap = abs(mContentPaint!!.fontMetrics.top - mContentPaint!!.fontMetrics.top)
    }


    /**
     * True only when chapterIndex is the final index. With 10 chapters that is index 9, and an
     * empty list gives false.
     */
    val isLastChapter: Boolean
        get() = chapters != null && chapters!!.size > 0 && chapterIndex + 1 == chapters!!.size


    /**
     * Paginates the text, or on an exception builds a single page with a failure message. It then
     * pushes the pages to PageView, sets the lock overlay, title and page count, syncs the
     * activity's chapter index, runs any pending coin task and clears the loading flags.
     */
    fun showChapterPages(chapter: ChapterItem, content: String?): List<TxtPage> {
        val reader = StringReader(content)
        try {
            pages = paginate(
                chapter, BufferedReader(reader)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            pages = ArrayList<TxtPage>()
            val page: TxtPage = TxtPage()
            page.position = 0
            page.bookName = chapter.bookName
            page.bookId = chapter.bookId
            page.chapterId = chapter.chapterId
            page.chapterName = chapter.chapterName
            page.content = "Load failed, try again after exit"
            page.showTitle = true
            page.unLock = true
            page.nextNnLock = false
            pages!!.add(page)
        }
        val pages = this.pages
        val pageView: PageView = viewHolder!!.pageView
        pageView.swipeRefreshLayout.setRefreshing(false)
        pageView.setNewData(pages)
        // The lock overlay and the title follow the page loader's current chapter, not the chapter
        // argument.
        val current = pageView.pageLoader!!.currentChapter!!
        if (current.unlock) {
            pageView.lockChapterView.setVisibility(View.GONE)
        } else {
            pageView.lockChapterView.setVisibility(View.VISIBLE)
        }
        // A full unlock or a VIP user hides the overlay whatever the chapter's unlock flag says.
        if (UnlockConfig.isAllUnlocked() || UserPersist.isVip()) {
            pageView.lockChapterView.setVisibility(View.GONE)
        }
        pageView.titleTv.setText(current.chapterName)
        // Only the total is written here. For 12 pages the text is "/12".
        pageView.allPagePositionTv.setText(String.format(Locale.getDefault(), "/%d", pages.size))
        val listener = pageView.contentChangeListener
        if (listener != null) {
            val index = pageView.pageLoader!!.chapterIndex
            // The listener must be an AddBookshelfCallback, because the cast throws otherwise.
            val readerActivity: ReaderActivity = (listener as AddBookshelfCallback).activity
            readerActivity.mChapterIndex = index
            readerActivity.readChapterNavigationView!!.setScrollToPosition(index)
        }
        // A coin task left by PageView.checkGetChapterCoin runs once the new chapter is shown.
        pageView.coinTask?.run()
        activity!!.onRestRequestComplete()
        isLoaded = true
        loading = false
        return pages!!
    }


    /**
     * Builds the pages in four buffers for the current page: line texts, line y positions,
     * source-line ids of paragraph ends, and page-local indices of paragraph ends. When the next
     * line would overflow, the buffers are flushed into a TxtPage. After the text it appends an
     * end page, a trailing page and possibly an extra page at index 2.
     */
    fun paginate(chapter: ChapterItem, reader: BufferedReader): ArrayList<TxtPage> {
        val pages = ArrayList<TxtPage>()
        val lines = ArrayList<String>()
        val lineTops = ArrayList<Float>()
        val ids = HashSet<Int>()
        val paraIndices = ArrayList<Int>()
        try {
            val chapterName = chapter.chapterName

            var line: String?
            var nextNnLock = false
            try {
                // The next chapter's unLock. It stays false when there is no next chapter or
                // chapters is null.
                nextNnLock = chapters!![chapterIndex + 1].unlock
            } catch (e: Exception) {
            }


            var adStartLineIndex = -1 //第一个带广告的段落的行下标
            var adLineForPage = 0 //本页内的行下标
            var adParaCount = 0 //记录自上一个广告后新建的页面数量

            // 当前页是否已插入广告
            var isLineAdIndex = false
            // Counts every line read, including blank ones that are skipped, so ids hold
            // source-line numbers rather than paragraph numbers.
            var allLineIndex = -1
            // The first page reserves room for the title and two top margins. Pages after a flush
            // start at 0.
            var mTextOffsetY: Float = mTitleHeight + marginTop + titleMarginTop
            while (reader.readLine().also { line = it } != null) {
                val chapterTitle = chapter.chapterName
                val chapterId = chapter.chapterId
                val bookId = chapter.bookId
                val bookName = chapter.bookName
                allLineIndex++
                line = line!!.replace("[\\t\\r\\n]|\\s\\s\\s+".toRegex(), "").trim()
                if (TextUtils.isEmpty(line)) {
                    continue
                }
                line = AppUtils.toHalfWidth(line!!)
                // Wraps the paragraph at floor(mVisWidth - 4), so 1000.6 gives 996 px. Both
                // branches use no font padding, spacing multiplier 1 and no extra spacing.
                val textLayout =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) StaticLayout.Builder.obtain(
                        line!!, 0, line!!.length, mContentPaint!!,
                        Math.floor((mVisWidth - 4.0f).toDouble())
                            .toInt()
                    ).setIncludePad(false).build() else StaticLayout(
                        line,
                        mContentPaint, Math.floor(
                            (mVisWidth - 4.0f).toDouble()
                        ).toInt(),
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                    )
                val lineCount = textLayout.lineCount
                for (j in 0 until lineCount) {
                    //当前页放不下该行时，新建页面
                    if (mTextOffsetY + mTextHeight > mVisHeight) {
                        // Counts pages flushed since the last ad slot. An ad is allowed only once
                        // this count reaches 4.
                        adParaCount++
                        val page: TxtPage = TxtPage()

                        //保存页面内容
                        page.position = pages.size
                        page.bookName = bookName
                        page.bookId = bookId
                        page.chapterId = chapterId
                        page.chapterName = chapterTitle
                        page.content = joinLines(lines)

                        page.pageInner.reset()
                        page.pageInner.lines.addAll(lines)
                        page.pageInner.lineTops.addAll(lineTops)
                        page.pageInner.ids.addAll(ids)
                        page.pageInner.lineParaIndices.addAll(paraIndices)

                        // A page becomes type 2 when an ad slot was reserved on it. paraStartIndex
                        // then holds the page-local index of the line the slot follows.
                        if (!isLineAdIndex) {
                            //普通页面
                            page.type = 1
                        } else {
                            //带广告页面
                            page.pageInner.paraStartIndex = adStartLineIndex
                            page.pageInner.isParaStart = true
                            page.type = 2
                        }
                        // Only page 0 shows the title, which matches the title space reserved in
                        // the starting offset.
                        page.showTitle = page.position == 0
                        page.unLock = chapter.unlock
                        page.nextNnLock = nextNnLock
                        pages.add(page)

                        AppUtils.logInfo(
                            "pager_forLine",
                            "leftSpace:" + (mVisHeight - mTextOffsetY) + " txtBottomSpace:" + (mVisHeight - (mTextOffsetY - mTextPara)) + " textPare:" + mTextPara + " mTextHeight:" + mTextHeight + " mVisHeight:" + mVisHeight
                        )
                        for (i in lines.indices) {
                            AppUtils.logInfo(
                                "pager_Y",
                                "page:" + (pages.size - 1) + " line:" + i + " posY" + lineTops[i] + " " + lines[i]
                            )
                        }

                        lines.clear()
                        lineTops.clear()
                        ids.clear()
                        paraIndices.clear()
                        adStartLineIndex = -1
                        adLineForPage = 0
                        // Together with the resets above, this makes the next page start empty at
                        // y = 0 with no title.
                        mTextOffsetY = 0f
                        isLineAdIndex = false
                    }
                    val lineText: String = line!!.substring(
                        textLayout.getLineStart(j),
                        textLayout.getLineEnd(j)
                    )

                    //添加行数据
                    lines.add(lineText)

                    //write text yPosition
                    mTextOffsetY += mTextHeight
                    // For example, from 100 with mTextHeight 38 and mTextPara 10 the offset
                    // becomes 148 before truncation to whole pixels. That value is stored as the
                    // line's y position.
                    mTextOffsetY += mTextPara
                    mTextOffsetY = mTextOffsetY.toInt().toFloat()
                    lineTops.add(mTextOffsetY)
                    // The last wrapped line of a paragraph decides between an ad slot and an
                    // ordinary paragraph gap.
                    if (j == lineCount - 1) {

                        // 段落末尾放置广告后所需的高度：广告区域+广告间距+VIP提示+一行文字高度
                        val lastArea: Float =
                            (mTextOffsetY - mTextPara + mAdSpace + mAdHeight + mAdSpace + mVipTipsHeight + mTextHeight)
                        // An ad slot needs all four conditions: the user is not a VIP reader, the
                        // channel is not the rocket channel, at least 4 pages have passed since
                        // the last slot, and the slot plus one more line fits on the page.
                        if (!UserPersist.isVipForRead
                            && !ChannelManager.isRocketChannel()
                            && adParaCount >= 4 && lastArea < mVisHeight
                        ) {
                            // Both branches record the paragraph's last line, by its index on this
                            // page and by its source-line number.
                            paraIndices.add(adLineForPage)
                            ids.add(allLineIndex)

                            // Reserves the slot: the trailing line gap is removed and two ad
                            // spaces, the ad height and the tips height are added. The extra text
                            // height in lastArea is not added; it only guarantees room for one
                            // more line.
                            mTextOffsetY =
                                (mTextOffsetY - mTextPara + mAdSpace + mAdHeight + mVipTipsHeight + mAdSpace)
                            //保存当前新增一个广告的起始行index
                            adStartLineIndex = adLineForPage
                            adParaCount = 0
                            isLineAdIndex = true
                        } else {
                            paraIndices.add(adLineForPage)
                            ids.add(allLineIndex)
                            //换行重置坐标，最后换了两次行，所以减去一个行间距，又从新加了段落间距大小
                            mTextOffsetY = mTextOffsetY - mTextPara + mReadParaPX
                        }
                    }
                    // Page-local line counter. It resets to 0 when a page is flushed, so the
                    // indices in paraIndices and adStartLineIndex are relative to their page.
                    adLineForPage++
                }
            }

            //将剩余的行放到最后一页内
            //只剩一个空行时不添加
            if (lines.size == 1 && TextUtils.isEmpty(lines[0].replace("\\s|[\\r\\n]".toRegex(), ""))) {
                lines.clear()
                lineTops.clear()
                ids.clear()
                paraIndices.clear()
                adStartLineIndex = -1
                isLineAdIndex = false
            }

            //build the last page of current chapter
            if (lines.size != 0) {
                AppUtils.logError("pager_Para", "last page")
                val page: TxtPage = TxtPage()
                page.position = pages.size
                page.bookName = chapter.bookName
                page.bookId = chapter.bookId
                page.chapterId = chapter.chapterId
                page.chapterName = chapter.chapterName
                page.pageInner.reset()
                page.pageInner.lines.addAll(lines)
                page.pageInner.lineTops.addAll(lineTops)
                page.pageInner.ids.addAll(ids)
                page.pageInner.lineParaIndices.addAll(paraIndices)
                if (isLineAdIndex) {
                    page.pageInner.paraStartIndex = adStartLineIndex
                    page.pageInner.isParaStart = true
                }
                page.content = joinLines(lines)
                for (i in lines.indices) {
                    AppUtils.logInfo(
                        "pager_Y",
                        "last line:" + i + " posY" + lineTops[i] + " " + lines[i]
                    )
                }
                page.showTitle = page.position == 0
                page.unLock = chapter.unlock
                page.nextNnLock = nextNnLock
                pages.add(page)
                lines.clear()
                lineTops.clear()
                ids.clear()
                paraIndices.clear()
            }

            // Either branch appends a type 4 end page followed by one more empty page. That page
            // is type 0 when chapters follow and type 3 after the last chapter.
            if (!isLastChapter) {
                addChapterEndPage(chapter, pages, nextNnLock)
                val lastPage: TxtPage = TxtPage()
                lastPage.position = pages.size
                lastPage.bookName = chapter.bookName
                lastPage.bookId = chapter.bookId
                lastPage.chapterId = chapter.chapterId
                lastPage.chapterName = chapter.chapterName
                lastPage.content = ""
                lastPage.showTitle = false
                lastPage.unLock = chapter.unlock
                lastPage.nextNnLock = nextNnLock
                lastPage.type = 0
                pages.add(lastPage)
                lines.clear()
                lineTops.clear()
                ids.clear()
                paraIndices.clear()
            } else {
                addChapterEndPage(chapter, pages, nextNnLock)
                val lastPage: TxtPage = TxtPage()
                lastPage.position = pages.size
                lastPage.bookName = chapter.bookName
                lastPage.bookId = chapter.bookId
                lastPage.chapterId = chapter.chapterId
                lastPage.chapterName = chapter.chapterName
                lastPage.content = ""
                lastPage.showTitle = false
                lastPage.unLock = chapter.unlock
                lastPage.nextNnLock = nextNnLock
                lastPage.type = 3
                pages.add(lastPage)
                lines.clear()
                lineTops.clear()
                ids.clear()
                paraIndices.clear()
            }

            //非VIP用户且页数不少于4时，在下标2处插入一页
            if (!UserPersist.isVipForRead && !ChannelManager.isRocketChannel()) {
                if (pages.size >= 4) {
                    if (RemoteConfigManager.isDisplayIoEnabled()) {
                        val PEOPLE_POS = 2
                        val page: TxtPage = TxtPage()
                        page.position = PEOPLE_POS
                        page.bookName = chapter.bookName
                        page.bookId = chapter.bookId
                        page.chapterId = chapter.chapterId
                        page.chapterName = chapter.chapterName
                        page.content = ""
                        page.showTitle = false
                        page.unLock = chapter.unlock
                        page.nextNnLock = nextNnLock
                        page.type = 5
                        pages.add(PEOPLE_POS, page)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The reader is closed whether pagination finished or failed.
            try {
                reader.close()
            } catch (e: Exception) {
            }
        }
        return pages
    }


    /**
     * Sets the drawable area and immediately loads the chapter, so the view size must be known
     * before the first chapter is paginated. For example, width 1080 with 48 px margins on each
     * side gives mVisWidth 984.
     */
    fun setViewSize(width: Int, height: Int) {
        mVisHeight = height.toFloat()
        mVisWidth =
            (width - App.instance.getResources().getDimension(R.dimen.reader_margin_start) -
                    App.instance.getResources().getDimension(R.dimen.reader_margin_end)).toFloat()
        loadChapter()
    }

    /**
     * Stores the chapter list, with each chapter's unlock flag, as the book's cached chapter list,
     * which the offline path of ReaderActivity.onCreate reads back.
     */
    fun saveChapterState() {
        // An empty list saves nothing. The book id is taken from the first chapter.
        if (chapters.size <= 0) {
            return
        }
        val chapterbody = AppUtils.toJson(chapters)
        if (!TextUtils.isEmpty(chapterbody)) {
            val bean = ChapterListGsonBean()
            bean.setBookId(chapters[0].bookId)
            bean.setChapterbody(chapterbody)
            // The timestamp is formatted from the current time with the given pattern.
            bean.setTime(AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"))
            ChapterListGsonBeanHelper.getsInstance().saveChapterListGsonBean(bean)
        }
    }

    /**
     * Passes the chapter list to the navigation view. It fills the download helper only once,
     * while its chapterList is null, the helper's activity is alive and chapters exist, and then
     * sets one of three states: all downloaded, a percentage, or not downloaded.
     */
    fun updateDownloadState() {
        if (onPageChangeListener != null) {
            val chapterItems = chapters
            val activity: ReaderActivity = onPageChangeListener!!.activity
            activity.readChapterNavigationView!!.setCategoryList(chapterItems)
            val downloadHelper = activity.mDownloadHelper
            if (downloadHelper != null) {
                val helperActivity: ReaderActivity = downloadHelper.activity
                if (!helperActivity.isDestroyed() && downloadHelper.chapterList == null
                    && chapterItems != null && chapterItems.size > 0
                ) {
                    downloadHelper.chapterList = chapterItems
                    val cachedBeanList: List<CachedBookBean>? =
                        CachedBeanHelper.getsInstance().findCachedCntByBookid(helperActivity.mBookId)
                    val downloadIcon: ImageView =
                        downloadHelper.downloadIcon
                    val downloadLabel: TextView =
                        downloadHelper.downloadLabel
                    if (cachedBeanList != null && cachedBeanList.size != 0) {
                        // Only counts are compared: as many cached records as chapters counts as
                        // fully downloaded.
                        if (cachedBeanList.size == chapterItems.size) {
                            downloadIcon.setVisibility(View.VISIBLE)
                            downloadLabel.setVisibility(View.GONE)
                            downloadLabel.setText("Downloaded")
                            downloadLabel.setTextColor(
                                ContextCompat.getColor(
                                    App.instance,
                                    R.color.downloaded_color
                                )
                            )
                            helperActivity.mDownloadImg!!.setImageResource(R.mipmap.downloaded_icon)
                        } else {
                            downloadIcon.setVisibility(View.VISIBLE)
                            downloadLabel.setVisibility(View.VISIBLE)
                            // Integer division rounds down, so 200 of 400 shows 50%. 3 of 400
                            // gives 0, which is raised to 1 so that a started download never reads
                            // 0%.
                            var progress = cachedBeanList.size * 100 / chapterItems.size
                            if (progress == 0) progress = 1
                            downloadLabel.setText("$progress%")
                            downloadLabel.setTextColor(
                                ContextCompat.getColor(
                                    App.instance,
                                    R.color.white
                                )
                            )
                            helperActivity.mDownloadImg!!.setImageResource(R.mipmap.downloading_icon)
                        }
                    } else {
                        downloadIcon.setVisibility(View.VISIBLE)
                        downloadLabel.setVisibility(View.GONE)
                        downloadLabel.setText("Download")
                        downloadLabel.setTextColor(
                            ContextCompat.getColor(
                                App.instance,
                                R.color.download_color
                            )
                        )
                        helperActivity.mDownloadImg!!.setImageResource(R.mipmap.download_icon)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Concatenates the page's wrapped lines with no separator, so line breaks and paragraph
         * breaks are not kept in content.
         */
        fun joinLines(lines: ArrayList<String>): String {
            val sb = StringBuilder()
            for (i in 0 until lines.size) {
                if (i == lines.size - 1) {
                    sb.append(lines[i])
                } else {
                    sb.append(lines[i])
                }
            }
            return sb.toString()
        }

        /**
         * Appends a type 4 page whose position is the current list size, carrying the chapter's
         * identity and both lock flags.
         */
        fun addChapterEndPage(
            chapter: ChapterItem,
            pages: ArrayList<TxtPage>,
            nextNnLock: Boolean
        ) {
            val endPage: TxtPage = TxtPage()
            endPage.position = pages.size
            endPage.bookName = chapter.bookName
            endPage.bookId = chapter.bookId
            endPage.chapterId = chapter.chapterId
            endPage.chapterName = chapter.chapterName
            endPage.content = ""
            endPage.showTitle = false
            endPage.unLock = chapter.unlock
            endPage.nextNnLock = nextNnLock
            endPage.type = 4
            pages.add(endPage)
        }
    }
}
