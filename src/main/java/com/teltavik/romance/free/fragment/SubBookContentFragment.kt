/*
 * Shows the detail tab of a book from a BookDetailEntity passed in the arguments under
 * "extra_data". It fills the description, chapter count, status and a row of tag chips, and starts
 * loading the first chapter's content through the shared HttpClientManager. That content is
 * delivered to ChapterContentObserver along with the call time and chapter id. It also fills a
 * three-column grid with at most six recommendations and wires the click and layout listeners.
 * initViews registers the fragment with EventBus, and onDestroyView unregisters it and disposes
 * the stored disposable.
 */
package com.teltavik.romance.free.fragment

import app.adapter.MultiTypeBookAdapter
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debug.ui.BaseLoadingFragment
import butterknife.BindView
import com.teltavik.romance.free.R
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.RecommendationEntity
import com.teltavik.romance.free.view.RobotMediumTextView
import app.decoration.ItemSpacingDecoration
import app.model.MutableTextValue
import app.model.ReplyEvent
import app.model.TextValue
import app.ads2.HttpClientManager
import app.util.AppUtils
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class SubBookContentFragment : BaseLoadingFragment() {
    /**
     * Stays null until initViews finds it in the arguments; refreshComment dereferences it.
     */
    var bookDetail: BookDetailEntity? = null
    @BindView(R.id.book_desc_tv)
    lateinit var bookDescTv: TextView
    @BindView(R.id.comments_num)
    lateinit var mCommentsNum: TextView
    @BindView(R.id.all_comment)
    lateinit var mAllComment: TextView
    @BindView(R.id.empty_content)
    lateinit var mEmptyContent: TextView
    @BindView(R.id.comment_recyclerview)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R.id.chapter_title)
    lateinit var mChapterTitle: TextView
    @BindView(R.id.chapters)
    lateinit var chaptersTv: TextView
    @BindView(R.id.book_state)
    lateinit var bookStateTv: TextView
    @BindView(R.id.book_first_content_tv)
    lateinit var bookFirstContentTv: TextView
    @BindView(R.id.book_recommend_recyclerView)
    lateinit var bookRecommendRecyclerView: RecyclerView
    lateinit var recommendAdapter: MultiTypeBookAdapter
    @BindView(R.id.arrow_iv)
    lateinit var arrowIv: ImageView
    @BindView(R.id.chapters_rl)
    lateinit var chapters_rl: RelativeLayout
    @BindView(R.id.edit_rl)
    lateinit var mEditRl: RelativeLayout
    @BindView(R.id.tag_scrollview)
    lateinit var mHorizontalScrollView: HorizontalScrollView
    @JvmField
    var expanded: Boolean = false
    /**
     * Disposed in onDestroyView whenever it is set.
     */
    @JvmField
    var disposable: Disposable? = null
    @BindView(R.id.tags_layout)
    lateinit var tags_layout: LinearLayout
    final override fun getLayoutId(): Int {
        return R.layout.sub_book_detail_layout
    }

    final override fun initViews() {
        // This registration is paired with EventBus.getDefault().unregister(this) in onDestroyView; keep both or
        // neither.
        EventBus.getDefault().register(this)

        // Without arguments or without a parcelled detail, the EventBus registration above is the
        // only effect of initViews.
        val bundle = arguments
        if (bundle != null) {
            bookDetail = bundle.getParcelable("extra_data")
            if (bookDetail != null) {
                // The pattern matches any two whitespace characters in a row, and "\r\n" matches
                // too. So "One.  Two" becomes "One.Two", and a line break joins the lines with
                // nothing between them.
                if (!TextUtils.isEmpty(bookDetail!!.description)) bookDescTv.text =
                    bookDetail!!.description.replace("\\s\\s|\\r\\n".toRegex(), "")

                chaptersTv.text = bookDetail!!.chapter_count.toString() + " Chapters"
                // Only finished == 1 counts as completed; every other value reads as ongoing.
                bookStateTv.text = if (bookDetail!!.finished == 1) "Completed" else "Ongoing"

                val tags = bookDetail!!.tags
                // With null or empty tags, the whole horizontal tag row is hidden.
                if (tags != null && tags.size > 0) {
                    for (i in tags.indices) {
                        val tagStr: String = tags.get(i)
                        val view: RobotMediumTextView? = RobotMediumTextView(context)
                        val layoutParams: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                AppUtils.dpToPx(25)
                            )
                        // Only the first chip gets a 16 dp left margin; every chip gets 8 dp on
                        // its right.
                        layoutParams.setMargins(
                            if (i == 0) AppUtils.dpToPx(16) else 0,
                            0,
                            AppUtils.dpToPx(8),
                            0
                        )
                        view!!.gravity = Gravity.CENTER
                        view!!.text = tagStr
                        view.setLines(1)
                        // Each chip is a single line, cut with an ellipsis at the end beyond 20
                        // ems.
                        view.maxEms = 20
                        view.ellipsize = TextUtils.TruncateAt.END
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        view.setPadding(
                            AppUtils.dpToPx(12),
                            0,
                            AppUtils.dpToPx(12),
                            0
                        )

                        view.setTextColor(Color.parseColor("#996EFF"))
                        view.setBackgroundResource(com.teltavik.romance.free.R.drawable.round_14_33996eff)
                        view.layoutParams = layoutParams
                        // A tap passes the tag text to ActionClickListener with selector 2.
                        view.setOnClickListener(ActionClickListener(2,this,tagStr))
                        tags_layout.addView(view)
                    }
                } else {
                    mHorizontalScrollView.visibility = View.GONE
                }

                val bookId = bookDetail!!.id
                val chapterId = bookDetail!!.first_chapter_id
                // The time is taken just before the request and handed to the observer with the
                // chapter id.
                val callTime = System.currentTimeMillis()
                // create the shared client on first use
                if (HttpClientManager.instance == null) {
                    synchronized(HttpClientManager::class.java) {
                        if (HttpClientManager.instance == null) {
                            HttpClientManager.instance = HttpClientManager()
                        }
                    }
                }
                HttpClientManager.instance!!.loadBookContent(bookId, chapterId, ChapterContentObserver(this,callTime, chapterId ))
                bookRecommendRecyclerView.layoutManager = GridLayoutManager(context, 3)
                // The spacing decoration is added only when none is present, so a repeated
                // initViews does not stack spacing.
                if (bookRecommendRecyclerView.itemDecorationCount == 0) bookRecommendRecyclerView.addItemDecoration(
                    ItemSpacingDecoration(AppUtils.dpToPx(11), 2)
                )
                recommendAdapter = MultiTypeBookAdapter(R.layout.top_more_6_item_layout, 0, null)
                recommendAdapter.context = context
                bookRecommendRecyclerView.adapter = recommendAdapter
                if (bookDetail!!.recommendation != null) {
                    val recommendations: MutableList<RecommendationEntity> =
                        ArrayList<RecommendationEntity>()
                    // Only the first six recommendations are kept, each cast to
                    // RecommendationEntity.
                    for (i in bookDetail!!.recommendation.indices) {
                        if (i < 6) recommendations.add(bookDetail!!.recommendation.get(i) as RecommendationEntity)
                    }
                    recommendAdapter.setList(recommendations)
                }
                unfoldView.setOnClickListener(FragmentClickListener(this, 0))
                openBookLayout.setOnClickListener(ActionClickListener(1,this,bookDetail!!))

                chapters_rl.setOnClickListener(PlayerControlClickListener(1))

                // The description starts with no line limit before DescLayoutListener is attached,
                // and that listener then runs on each global layout of the view tree.
                bookDescTv.maxLines = Int.MAX_VALUE
                bookDescTv.getViewTreeObserver()
                    .addOnGlobalLayoutListener(DescLayoutListener(this))
                mChapterTitle.text = bookDetail!!.first_chapter_title
            }
        }

    }

    @BindView(R.id.open_book_layout)
    lateinit var openBookLayout: ConstraintLayout
    @BindView(R.id.open_book_tv)
    lateinit var openBookTv: TextView
    
    @BindView(R.id.unfold_view)
    lateinit var unfoldView: ImageView

    @BindView(R.id.indicator_food)
    lateinit var indicatorFood: View
    @BindView(R.id.book_content_layout)
    lateinit var bookContentLayout: LinearLayout
    final override fun onDestroyView() {
        super.onDestroyView()
        // Disposal happens only when a disposable was stored; the unregister below always runs.
        if (disposable != null) {
            disposable!!.dispose()
        }
        EventBus.getDefault().unregister(this)
    }


    /**
     * Receives MutableTextValue events and takes no action on them.
     */
    @Subscribe
    open fun refreshZan(zan: MutableTextValue?) {
    }

    @Subscribe
    open fun refreshComment(cmt: TextValue?) {
        if (cmt != null) {
            bookDetail!!.id.equals(cmt.value)
        }
    }

    /**
     * Receives ReplyEvent events and takes no action on them.
     */
    @Subscribe
    open fun addReply(event: ReplyEvent?) {
    }
}
