/*
 * Shows a guide screen with three featured books, each with a read action and an add-to-shelf
 * action, plus two ways on to the main screen. onCreate requests the books through
 * BookService.guide3 and passes the result to GuideTopBookCallback. Until topBook1 to topBook3 are
 * set, their clicks do nothing. Reading a book, or leaving through "more" or "skip", finishes this
 * screen, while adding a book to the shelf keeps it open.
 */
package com.teltavik.romance.free.activity

import app.analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.reader.ReaderActivity
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.TopBookEntity
import com.teltavik.romance.free.net.api.BookService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ads2.HttpClientManager
import io.reactivex.rxjava3.schedulers.Schedulers
import shelf.BookShelfAdder
import java.util.HashMap

class GuideActivity : BaseActivity() {

    /**
     * Starts as null. Each card's click handlers check their own field, so taps made before the
     * data arrives are ignored.
     */
    @JvmField var topBook1: TopBookEntity.ItemsBean? = null
    @JvmField var topBook2: TopBookEntity.ItemsBean? = null
    @JvmField var topBook3: TopBookEntity.ItemsBean? = null
    @BindView(R.id.cover1)
    lateinit var mBookCover: ImageView
    @BindView(R.id.book_name1)
    lateinit var mBookName: TextView
    @BindView(R.id.tag1)
    lateinit var mTag1: TextView
    @BindView(R.id.tag2)
    lateinit var mTag2: TextView
    @BindView(R.id.tag3)
    lateinit var mTag3: TextView
    @BindView(R.id.add_img1)
    lateinit var mAddImg1: ImageView
    @BindView(R.id.add_tv1)
    lateinit var mAddTv1: TextView
    @BindView(R.id.desc1)
    lateinit var mDesc1: TextView
    @BindView(R.id.cover2)
    lateinit var mBookCover2: ImageView
    @BindView(R.id.book_name2)
    lateinit var mBookName2: TextView
    @BindView(R.id.add_img2)
    lateinit var mAddImg2: ImageView
    @BindView(R.id.add_tv2)
    lateinit var mAddTv2: TextView
    @BindView(R.id.desc2)
    lateinit var mDesc2: TextView
    @BindView(R.id.cover3)
    lateinit var mBookCover3: ImageView
    @BindView(R.id.book_name3)
    lateinit var mBookName3: TextView
    @BindView(R.id.add_img3)
    lateinit var mAddImg3: ImageView
    @BindView(R.id.add_tv3)
    lateinit var mAddTv3: TextView
    @BindView(R.id.desc3)
    lateinit var mDesc3: TextView

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        ButterKnife.bind(this)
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
        // guide3 is a property, so the request is built here without arguments.
        val observable = service.guide3
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(GuideTopBookCallback(this, this))
    }

    @OnClick(
        R.id.add_ll1, R.id.add_ll2, R.id.add_ll3, R.id.more,
        R.id.read_rl1, R.id.read_rl2, R.id.read_rl3, R.id.skip
    )
    fun onViewClick(view: View) {
        when (view.id) {
            // Reading opens ReaderActivity tagged with sGuideFrom and then closes the guide, so
            // back does not return here.
            R.id.read_rl1 -> if (topBook1 != null) {
                ReaderActivity.gotoActivity(
                    this,
                    topBook1!!.id,
                    topBook1!!.name,
                    topBook1!!.author,
                    topBook1!!.cover,
                    sGuideFrom
                )
                finish()
            }
            R.id.add_ll1 -> if (topBook1 != null) {
                addToShelf(topBook1!!, 0)
            }
            R.id.read_rl2 -> if (topBook2 != null) {
                ReaderActivity.gotoActivity(
                    this,
                    topBook2!!.id,
                    topBook2!!.name,
                    topBook2!!.author,
                    topBook2!!.cover,
                    sGuideFrom
                )
                finish()
            }
            R.id.add_ll2 -> if (topBook2 != null) {
                addToShelf(topBook2!!, 1)
            }
            R.id.read_rl3 -> if (topBook3 != null) {
                ReaderActivity.gotoActivity(
                    this,
                    topBook3!!.id,
                    topBook3!!.name,
                    topBook3!!.author,
                    topBook3!!.cover,
                    sGuideFrom
                )
                finish()
            }
            R.id.add_ll3 -> if (topBook3 != null) {
                addToShelf(topBook3!!, 2)
            }
            // "more" and "skip" both open MainActivity with 1 and finish; they differ only in the
            // label passed.
            R.id.more -> {
                MainActivity.gotoMainActivity(this@GuideActivity,
                    1, "GuideExplore")
                finish()
            }
            R.id.skip -> {
                MainActivity.gotoMainActivity(this@GuideActivity,
                    1, "GuideSkip")
                finish()
            }
        }
    }

    /**
     * pos is 0, 1 or 2 from the three add buttons. It goes, together with this activity, into the
     * AddBookshelfCallback handed to BookShelfAdder.
     */
    fun addToShelf(item: TopBookEntity.ItemsBean, pos: Int) {
        BookShelfAdder(this).add(
            item.getCollBookBean(), sGuideFrom, true,
                false, AddBookshelfCallback(this, pos)
        )
    }

    companion object {
        /**
         * Source tag passed to the reader and shelf calls made from this screen.
         */
        const val sGuideFrom = "guide"

        @JvmStatic
        fun gotoActivity(context: Context, from: String?) {
            context.startActivity(Intent(context, GuideActivity::class.java))
            val data = HashMap<String, String?>()
            data["from"] = from
            Analytics.getInstance()
                .logEventWithParams("UserGuide_Show", data)
        }

        @JvmStatic
        fun loadGuideBook(context: GuideActivity, from: String, bookId: String, pos: Int) {
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val manager = HttpClientManager.instance!!
            manager
                .loadBookContent(from, bookId,
                    ScrollTitleListener(context, pos))
        }
    }
}
