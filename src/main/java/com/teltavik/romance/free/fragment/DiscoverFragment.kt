package com.teltavik.romance.free.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ads2.HttpClientManager
import app.debug.ui.BaseLoadingFragment
import app.display.CursorUtils
import com.bumptech.glide.Glide
import com.teltavik.romance.free.R
import com.teltavik.romance.free.data.db.dbbean.BookHistoryBean
import com.teltavik.romance.free.data.db.helper.BookHirstoryHelper
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.view.RobotRegularTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.concurrent.CountDownLatch

/**
 * The Discover tab (MainActivity index 1): search, VIP and inbox buttons, one BookMallFragment page
 * per card group of GET v1/card_groups (ResultCallback kind 1 fills the lists and calls
 * [setupTabs]), and the "continue reading" panel for the last book read, which slides down out of
 * sight and back with the arrow.
 */
class DiscoverFragment : BaseLoadingFragment() {
    @JvmField var mSearchTv: TextView? = null
    @JvmField var mVipIv: ImageView? = null
    @JvmField var mInbox: ImageView? = null
    @JvmField var mNotify_dot: ImageView? = null
    @JvmField var mMagicIndicator: MagicIndicator? = null
    @JvmField var mViewPager: ViewPager? = null
    @JvmField var leastReadBookLayout: CardView? = null
    @JvmField var bookCoverIv: ImageView? = null
    @JvmField var bookCoverCard: CardView? = null
    @JvmField var bookNameTv: RobotRegularTextView? = null
    @JvmField var bookChapterIndex: RobotRegularTextView? = null
    @JvmField var continueTv: RobotRegularTextView? = null
    @JvmField var cancelIv: ImageView? = null
    @JvmField var state_bar: View? = null

    /** Opened once the tabs are set up; DiscoverLoadTask waits on it before picking a tab. */
    @JvmField val readyLatch = CountDownLatch(1)

    /** Tab names, as DiscoverTagRunnable looks them up. */
    @JvmField val tags = ArrayList<String>()

    /** Tab that [refreshBooks] brings to the front. */
    @JvmField var selectedTag: String? = null

    /** Pages, titles and card-group values, index-aligned. */
    val fragmentList = ArrayList<Fragment>()
    val titleList = ArrayList<String>()
    val valueList = ArrayList<Int>()

    var from: String? = null

    /** Whether the continue-reading panel is in view. */
    var isExpanded = true
    var animator: ObjectAnimator? = null

    override fun getLayoutId(): Int = R.layout.fragment_discover

    override fun initViews() {
        from = arguments?.getString("from")
        mSearchTv?.setOnClickListener(DiscoverClickListener(this, 1))
        mVipIv?.setOnClickListener(DiscoverClickListener(this, 2))
        mInbox?.setOnClickListener(DiscoverClickListener(this, 3))
        cancelIv?.setOnClickListener(DiscoverClickListener(this, 0))
        showLeastReadBook()
        loadTabs()
    }

    override fun onRetryClick(view: View) {
        super.onRetryClick(view)
        loadTabs()
    }

    /** Requests the card groups; ResultCallback adds one page per group, or two fixed ones. */
    fun loadTabs() {
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        HttpClientManager.instance!!.retrofit.create(BookService::class.java).getTab()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultCallback(this))
    }

    /** Builds the pager and its title strip from the lists ResultCallback filled. */
    fun setupTabs() {
        if (isUIFinish || mViewPager == null) {
            return
        }
        showContent()
        tags.clear()
        tags.addAll(titleList)
        val pager = mViewPager!!
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment = fragmentList[position]
            override fun getCount(): Int = fragmentList.size
            override fun getPageTitle(position: Int): CharSequence = titleList[position]
        }
        pager.offscreenPageLimit = fragmentList.size
        val navigator = CommonNavigator(context)
        navigator.setAdapter(TitleNavigatorAdapter(this))
        mMagicIndicator?.setNavigator(navigator)
        ViewPagerHelper.bind(mMagicIndicator, pager)
        readyLatch.countDown()
    }

    /** Shows the tab named [selectedTag], if there is one. */
    fun refreshBooks() {
        val index = titleList.indexOf(selectedTag)
        if (index >= 0) {
            mViewPager?.currentItem = index
        }
    }

    /**
     * Fills the continue-reading panel with the last book read; with none, the panel is hidden.
     * Tapping the cover or "continue" opens the reader there (ActionClickListener kind 0).
     */
    fun showLeastReadBook() {
        val book: BookHistoryBean? = try {
            BookHirstoryHelper.getsInstance().findLeastHistoryBook()
        } catch (e: Exception) {
            null
        }
        if (book == null) {
            leastReadBookLayout?.visibility = View.GONE
            return
        }
        leastReadBookLayout?.visibility = View.VISIBLE
        bookNameTv?.text = book.title
        bookChapterIndex?.text = "Chapter " + (book.chapterIndex + 1)
        bookCoverIv?.let { Glide.with(this).load(book.cover).placeholder(R.mipmap.ic_book_loading_v).into(it) }
        cancelIv?.setImageResource(R.drawable.down_arrow)
        continueTv?.setOnClickListener(ActionClickListener(0, book, this))
        bookCoverCard?.setOnClickListener(ActionClickListener(0, book, this))
    }

    /** Slides the continue-reading panel down out of view; the arrow turns up at the end. */
    fun collapse() {
        val anim = animator
        if (anim != null && anim.isRunning) {
            return
        }
        animator = ObjectAnimator.ofFloat(leastReadBookLayout, "translationY", 0f, CursorUtils.dpToPx(activity, 100.0).toFloat())
        animator?.duration = 400
        animator?.addListener(ArrowAnimationListener(this, 0))
        animator?.start()
        isExpanded = false
    }
}
