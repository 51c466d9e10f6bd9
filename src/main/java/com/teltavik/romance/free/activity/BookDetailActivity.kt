/*
 * Shows a book's detail page together with its library and download actions. onCreate reads the
 * book id, requests the book detail and the like data, and registers with EventBus and with
 * DownloadModel's listener list. onDestroy removes both registrations, clears the handler and
 * disposes any pending chapter-progress request. bindBookDetail takes a loaded BookDetailEntity,
 * fills the views, adds the content fragment, sets the library button state and starts the
 * chapter-progress request. handleDownloadClick and openDrawLayout act only once bookDetail and
 * chapters are non-null, and DrawableToBitmap shrinks a drawable into a small JPEG-decoded bitmap.
 */
package com.teltavik.romance.free.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads2.AdHelper
import app.ads2.HttpClientManager
import app.analytics.Analytics
import app.analytics.EventMap
import app.analytics.EventNames
import config.CachePaths
import app.core.TaskHandler
import app.download.DownloadModel
import app.handlers.BookDetailClickListener
import app.handlers.BookDetailClickListener2
import app.handlers.BookDetailResultCallback
import app.handlers.DataResponseCallback
import app.model.BookStatusEvent
import app.model.ChapterListEvent
import shelf.BookShelfAdder
import app.util.AppConstants
import app.util.AppUtils
import app.util.ToastUtils
import butterknife.BindView
import butterknife.ButterKnife
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.material.navigation.NavigationView
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import app.audio.player.AudioDetailNavigator
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean
import com.teltavik.romance.free.data.db.helper.CollBookHelper
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.LikeBookDetailCountEntity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.fragment.SubBookContentFragment
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.ChapterNavigationView
import com.teltavik.romance.free.wigets.DownloadConfirmDialog
import com.teltavik.romance.free.wigets.dialog.ChapterDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.bumptech.glide.Glide

class BookDetailActivity : BaseActivity() {

    @BindView(R.id.back)
    lateinit var back:ImageView

    @BindView(R.id.report)
    lateinit var mReport:ImageView

    @BindView(R.id.share)
    lateinit var mShare:ImageView

    @BindView(R.id.consecutiveScrollerLayout)
    lateinit var consecutiveScrollerLayout:ConsecutiveScrollerLayout

    @BindView(R.id.bookDetailStartReadLayout)
    lateinit var bookDetailStartReadLayout:ConstraintLayout

    @BindView(R.id.bookDetailJoinBookShelfLayout)
    lateinit var BookDetailJoinBookShelfLayout:LinearLayout

    @BindView(R.id.bookDetailJoinBookShelfTv)
    lateinit var BookDetailJoinBookShelfTv:TextView

    @BindView(R.id.bookDetailOpenBookTextView)
    lateinit var BookDetailOpenBookTextView:TextView

    @BindView(R.id.bookFragmentLayout)
    lateinit var bookFragmentLayout:ConsecutiveScrollerLayout

    @BindView(R.id.drawLayout)
    lateinit var mDrawLayout:DrawerLayout

    @BindView(R.id.bookCoverIv)
    lateinit var bookCoverIv:ImageView

    @BindView(R.id.bookNameTv)
    lateinit var bookNameTv:TextView

    @BindView(R.id.bookAuthorTv)
    lateinit var bookAuthorTv:TextView

    @BindView(R.id.bookCountTv)
    lateinit var bookCountTv:TextView

    @BindView(R.id.navigation_view)
    lateinit var mNavigationView:NavigationView

    @BindView(R.id.titleTv)
    lateinit var titleTv:TextView

    @BindView(R.id.book_title_layout)
    lateinit var bookTitleLayout:LinearLayout

    @BindView(R.id.add_img)
    lateinit var add_img:ImageView

    @BindView(R.id.book_blur_rl)
    lateinit var mBlurImg:ImageView

    @BindView(R.id.book_img_exclusive)
    lateinit var mExclusiveImg:ImageView

    @BindView(R.id.zan_ll)
    lateinit var mZanLl:LinearLayout

    @BindView(R.id.zan_img)
    lateinit var mZanImg:ImageView

    @BindView(R.id.first_star)
    lateinit var star1:ImageView

    @BindView(R.id.second_star)
    lateinit var star2:ImageView

    @BindView(R.id.third_star)
    lateinit var star3:ImageView

    @BindView(R.id.forth_star)
    lateinit var star4:ImageView

    @BindView(R.id.fifth_star)
    lateinit var star5:ImageView


    @BindView(R.id.state)
    lateinit var state: TextView

    @BindView(R.id.listen_iv)
    lateinit var mListenIv:ImageView

    @BindView(R.id.zan_tv)
    lateinit var mZanTv:TextView

    @BindView(R.id.read_num_tv)
    lateinit var readNumTv :TextView

    @BindView(R.id.download_ll)
    lateinit var mDownloadLl:LinearLayout

    @BindView(R.id.download_btn)
    lateinit var mDownloadBtn:TextView

    @BindView(R.id.download_img)
    lateinit var mDownloadImg :ImageView


    /**
     * Set only by parseIntent. It is null when the intent lacks EXTRACT_BOOKID, and every request
     * then sends null.
     */
    @JvmField
    var bookId: String? = null
    /**
     * Only read in this class. handleDownloadClick returns and openDrawLayout shows no dialog
     * while it is null, and openDrawLayout also skips the dialog when it is empty.
     */
    @JvmField
    var chapters: List<*>? = null
    @JvmField
    var navigationView: ChapterNavigationView? = null
    @JvmField
    var likeBookDetailCount: LikeBookDetailCountEntity? = null
    @JvmField
    var coverBitmap: Bitmap? = null
    @JvmField
    var bookDetail: BookDetailEntity? = null
    @JvmField
    var scrollState = 0
    /**
     * Holds the chapter-progress request's Disposable, stored through doOnSubscribe in
     * bindBookDetail, so that a later bind or onDestroy can cancel it.
     */
    @JvmField
    var loadingSubscription: Disposable?=null
    @JvmField
    var downloadDialog: DownloadConfirmDialog? = null
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, which is
     * the main thread.
     */
    @JvmField
    val handler = Handler()
    /**
     * A single instance per activity, so onDestroy can find and remove the same object from
     * DownloadModel's shared list.
     */
    @JvmField
    val statusListener = BookDetailResultCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        val app = App.instance
        ButterKnife.bind(this)
        // Must stay paired with the unregister in onDestroy, or EventBus keeps delivering to, and
        // holding, a destroyed activity.
        EventBus.getDefault().register(this)
        back!!.setOnClickListener(BookDetailClickListener2(this, 0))
        mReport!!.setOnClickListener(BookDetailClickListener2(this, 1))
        mShare!!.setVisibility(View.GONE)
        mShare!!.setOnClickListener(BookDetailClickListener2(this, 2))
        // Must run before loadBookDetail and the likes request, because both read bookId.
        parseIntent()
        loadBookDetail()
        consecutiveScrollerLayout!!.setOnVerticalScrollChangeListener(ScrollTitleListener(this))
        val listeners = DownloadModel.getInstance().listeners
        // The contains check keeps a second add from registering the same listener twice in the
        // shared list.
        if (!listeners.contains(statusListener)) {
            listeners.add(statusListener)
        }
        mDownloadImg.setOnClickListener(ActivityClickListener(this, 0))
        mDownloadBtn.setOnClickListener(ActivityClickListener(this, 1))


        // lazily creates the shared client
        if (HttpClientManager.instance == null) {
            // Double-checked locking: only the thread that finds the instance still null inside
            // the lock creates the client.
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val clientManager = HttpClientManager.instance!!
        // Requests this book's like data for the current user id. The result goes to
        // LikeAndTagUpdater with mode 1.
        clientManager.retrofit.create(BookService::class.java)
            .getBookDetailLikes(bookId, AppConstants.userId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LikeAndTagUpdater(this, 1))
        mZanLl.setOnClickListener(BookDetailClickListener2(this, 3))



    }


    fun loadBookDetail() {
        // Shows the loading view before the request. The response goes to DataResponseCallback
        // with mode 0.
        onShowLoadingView()
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val clientManager = HttpClientManager.instance!!
        clientManager.retrofit.create(BookService::class.java)
            .bookInfo(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DataResponseCallback(this, this, 0))
    }


    override fun netRetry(view: View) {
        super.netRetry(view)
        // Retries only the book detail request; the likes request from onCreate is not sent again.
        loadBookDetail()
    }
    fun handleDownloadClick(){
        TaskHandler.getInstance()
        // When TaskHandler reports no download chance, the click ends here before anything is
        // logged.
        if (TaskHandler.hasNoDownloadChance()){
            return
        }
        // The click is logged only once the detail has loaded, because the parameters come from
        // bookDetail.
        if(bookDetail!=null){
            val params:MutableMap<String, Any?> = HashMap()
            params["BookName"] = bookDetail!!.name
            params["BookId"] = bookDetail!!.id
            params["From"] = "Detail"
            Analytics.getInstance().logEventWithParams("Download_Click", params);
        }
        // Only VIP users download directly; other users get the confirmation dialog.
        if (UserPersist.isVip()){
            if (!AppUtils.isNetworkAvailable()){
                ToastUtils.showToast(0, "check network")
                return
            }
            // Both the chapter list and the detail must have arrived, otherwise the click does
            // nothing.
            if (chapters ==null||bookDetail ==null){
                return
            }
            val collBookBean = CollBookHelper.getsInstance().findBookById(bookId)
            // No stored record for this book, so one is built from the loaded detail.
            if (collBookBean == null) {
                //未收藏
                val bookShelf = BookShelfDbBean()
                bookShelf.setIsRecommend(false)
                bookShelf.set_id(bookId)
                bookShelf.setAuthor(bookDetail!!.author)
                bookShelf.setName(bookDetail!!.name)

                bookShelf.setWith_audio(bookDetail!!.with_audio)
                // A new record is added with both boolean flags true and BookDetailTaskCallback
                // mode 3. The stored record below is passed as found, with the first flag false
                // and mode 0.
                BookShelfAdder(this).add(bookShelf, "下载", true, true,BookDetailTaskCallback(this, 3))
            }else{
                BookShelfAdder(this).add(collBookBean,"下载",false,true,BookDetailTaskCallback(this, 0))
            }
        }else{
            // Built once on first use and reused on later clicks.
            if(downloadDialog == null){
                // Confirming sends the user to the VIP page, where whole-book downloads are sold.
                downloadDialog = DownloadConfirmDialog(this) { VIPActivity.gotoActivity(this, "download_detail") }
            }
            // The isShowing check keeps repeated clicks from showing the same dialog twice.
            if (!downloadDialog!!.isShowing){
                downloadDialog!!.show()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, so none
            // runs after destruction.
            handler.removeCallbacksAndMessages(null)
        }
        if (statusListener != null) {
            val listeners = DownloadModel.getInstance().listeners
            // Removes the listener added in onCreate from DownloadModel's shared list, which would
            // otherwise keep a reference to this activity.
            if (listeners.contains(statusListener)) {
                listeners.remove(statusListener)
            }
        }
        val subscription = loadingSubscription
        // Cancels a chapter-progress request that is still running, so its result never reaches a
        // destroyed activity.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose()
        }
        EventBus.getDefault().unregister(this)
    }

    fun parseIntent() {
        val intent = intent
        // Reads the id under the same key that gotoActivity writes.
        bookId = intent.getStringExtra(EXTRACT_BOOKID)
    }

    @Subscribe
    fun openDrawLayout(event: ChapterListEvent) {
            val params:MutableMap<String, Any?> = HashMap()
            params["BookName"] = bookDetail!!.name
            params["BookId"]=bookDetail!!.id
            Analytics.getInstance().logEventWithParams("Detail_ChapterList_Show", params)

        // The event is logged even when no dialog follows. The dialog opens only for a non-empty
        // chapter list.
        if (chapters != null && chapters!!.size > 0) {
            val categoryList = chapters
            val bookDetail = bookDetail
            val chapterDialog = ChapterDialog(this, R.style.dialogBg_dark_065)
            chapterDialog.activity = this
            chapterDialog.categoryList = categoryList
            chapterDialog.bookDetail = bookDetail
            chapterDialog.show()
        }
    }

    @Subscribe
    fun refreshBookStatus(event: BookStatusEvent?) {
        // Gives the same "Added" text, color and icon as the stored-book branch of bindBookDetail.
        // The click listener set on the join layout while the book was absent stays attached.
        BookDetailJoinBookShelfTv!!.setText("Added")
        BookDetailJoinBookShelfTv!!.setTextColor(Color.parseColor("#D4D8DC"))
        add_img!!.setImageResource(R.drawable.added_shelf)
    }

    override fun setTransparentStatus() {
        val window = window
        // 透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lays content out under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The system-bar background flag is needed for the transparent statusBarColor below to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    fun getLayout(): View? {
        return super.getLayout(R.layout.todoactivity_book_detail_layout)
    }


    companion object {
    	const val EXTRACT_BOOKID = "book_id"

        @JvmStatic
        fun gotoActivity(context: Context, bookId: String?, bookName: String?, from: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["BookName"] = bookName
            params["BookId"] = bookId
            params["from"] = from
            Analytics.getInstance().logEventWithParams("Detail_Show", params)
            val eventParams: MutableMap<String, Any?> = HashMap()
            val eventMap: EventMap = EventNames.eventMap
            eventParams["BookName"] = bookName
            eventParams["BookID"] = bookId
            eventParams["From"] = from
            Analytics.getInstance()
            val intent = Intent(context, BookDetailActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRACT_BOOKID, bookId)
            context.startActivity(intent)
        }


        /**
         * Binds the loaded book detail to the page views.
         */
        @JvmStatic
        fun bindBookDetail(activity: BookDetailActivity, detail: BookDetailEntity) {

            // Does nothing once the page is finishing, so late responses don't touch released
            // views.
            if (activity.isUIFinish) return
            // Books with audio hide the download row, and all other books show it.
            activity.mDownloadLl.setVisibility(if (detail.with_audio) View.GONE else View.VISIBLE)
            activity.mListenIv.setVisibility(View.GONE)
            // The listen icon stays hidden; its click opens this version's audiobook page (the older
            // bookplayer screen it named is out of the build, README).
            activity.mListenIv.setOnClickListener {
                AudioDetailNavigator.startAudioDetail(activity, detail.id, mapOf("from" to "detail"))
            }
            activity.bookDetail = detail
            // Draws the cover blurred into the background view. The two numbers are the blur
            // radius and a down-sampling factor.
            Glide.with(activity).load(CachePaths.imageUrl + detail.cover)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 8)))
                .into(activity.mBlurImg)
            activity.mExclusiveImg.setVisibility(if (activity.bookDetail!!.exclusive) View.VISIBLE else View.GONE)
            val coverRequest = Glide.with(activity).load(CachePaths.imageUrl + detail.cover)
            // The sharp cover is loaded into a CoverImageTarget built with mode 0 rather than
            // directly into a view.
            coverRequest.into(CoverImageTarget(activity, 0))
            activity.bookNameTv.text = detail.name
            activity.titleTv.text = detail.name
            activity.bookAuthorTv.text = detail.author
            // word_count is shown in thousands with one decimal: 12345 gives "12.3K words".
            activity.bookCountTv.text = String.format(Locale.getDefault(), "%.1fK words", detail.word_count / 1000f)
            activity.bookAuthorTv.setOnClickListener(BookDetailClickListener(activity, detail, 1))
            // The chapter view is looked up inside the navigation view's first header, so the
            // header layout must contain chapterNavigationView.
            activity.navigationView = activity.mNavigationView.getHeaderView(0).findViewById(R.id.chapterNavigationView)
            activity.navigationView!!.setBookNameTv(detail.name)
            activity.navigationView!!.setAuthor(detail.author)
            activity.navigationView!!.setCover(activity, CachePaths.imageUrl + detail.cover)
            activity.navigationView!!.setScrollToPosition(0)
            activity.navigationView!!.setCategoryItemClickListener(SearchResultHandler(activity,detail))
            activity.state.setText(if (detail.finished==1)"Completed" else "Ongoing")
            // The fragment transaction is skipped while the activity is finishing. The detail
            // reaches the fragment as a parcelable under "extra_data".
            if (!activity.isFinishing) {
                val manager: FragmentManager = activity.supportFragmentManager
                val transaction = manager.beginTransaction()
                val fragment: Fragment = SubBookContentFragment()
                val extra = Bundle()
                extra.putParcelable("extra_data", detail)
                fragment.arguments = extra
                transaction.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                transaction.add(R.id.book_fragment_layout, fragment)
                transaction.commit()
            }
            // The library button only becomes clickable when the book is not yet stored. The
            // stored branch sets no listener.
            if (CollBookHelper.getsInstance().findBookById(detail.id) == null) { //未收藏
                activity.BookDetailJoinBookShelfTv!!.setText("Add to Library")
                activity.BookDetailJoinBookShelfTv!!.setTextColor(Color.parseColor("#996EFF"))
                activity.add_img!!.setImageResource(R.drawable.add_shelf)
                activity.BookDetailJoinBookShelfLayout!!.setOnClickListener(BookDetailClickListener(activity, detail, 2))
            } else { // 已经收藏
                activity.BookDetailJoinBookShelfTv!!.setText("Added")
                activity.BookDetailJoinBookShelfTv!!.setTextColor(Color.parseColor("#D4D8DC"))
                activity.add_img!!.setImageResource(R.drawable.added_shelf)
            }
            activity.bookDetailStartReadLayout!!.setOnClickListener(BookDetailClickListener(activity, detail, 0))
            // If this runs again for the same activity, an earlier chapter-progress request still
            // in flight is dropped first.
            val subscription = activity.loadingSubscription
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose()
            }
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val clientManager = HttpClientManager.instance!!
            // A missing data object or chapter list becomes an empty list, so the callback still
            // receives a list. Each item copies its chapter's unlock flag, and doOnSubscribe
            // stores the Disposable for later cancellation.
            val progressObservable = clientManager.retrofit.create(BookService::class.java)
                .chapterBookProgress(activity.bookId)
                // BookDetailTaskCallback takes the book's chapters as ChapterItems, as the reader builds them.
                .map { progress -> (progress.data?.chapters ?: emptyList()).map { c ->
                    chapter.ChapterItem(activity.bookId, detail.name, c.id, c.name).also { it.unlock = c.unlock } } }
                .doOnSubscribe { activity.loadingSubscription = it }
            AdHelper.getInstance()
            // The network call runs on the io scheduler, and the chapter items are delivered on
            // the main thread to BookDetailTaskCallback mode 2.
            progressObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BookDetailTaskCallback(activity, 2))
            // The drawer is locked closed, so it cannot be swiped open.
            activity.mDrawLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            if (!TextUtils.isEmpty(detail.score)){
                // Halves the score before placing stars. For example, "7" gives 3.5, and an empty
                // score leaves the stars untouched.
                val score = detail.score.toFloat()/2
                // Star n (counted from 1) gets star1 when the halved score is at least n. It gets
                // star3 when the score is above n-1 but below n, and star2 otherwise. With 3.5,
                // stars one to three get star1, star four gets star3 and star five gets star2.
                for (i in 0..4){
                    when(i){
                        0-> {
                            // The first star has no star2 case: any score below 1, including 0,
                            // gives it star3.
                            if (score < 1){
                                activity.star1.setBackgroundResource(R.drawable.star3)
                            }else{
                                activity.star1.setBackgroundResource(R.drawable.star1)
                            }
                        }
                        1->{
                            if (score <= 1){
                                activity.star2.setBackgroundResource(R.drawable.star2)
                            }else if (score < 2){
                                activity.star2.setBackgroundResource(R.drawable.star3)
                            }else{
                                activity.star2.setBackgroundResource(R.drawable.star1)
                            }
                        }
                        2->{
                            if (score <= 2){
                                activity.star3.setBackgroundResource(R.drawable.star2)
                            }else if (score < 3){
                                activity.star3.setBackgroundResource(R.drawable.star3)
                            }else{
                                activity.star3.setBackgroundResource(R.drawable.star1)
                            }
                        }
                        3->{
                            if (score <= 3){
                                activity.star4.setBackgroundResource(R.drawable.star2)
                            }else if (score < 4){
                                activity.star4.setBackgroundResource(R.drawable.star3)
                            }else{
                                activity.star4.setBackgroundResource(R.drawable.star1)
                            }
                        }
                        4->{
                            if (score <= 4){
                                activity.star5.setBackgroundResource(R.drawable.star2)
                            }else if (score < 5){
                                activity.star5.setBackgroundResource(R.drawable.star3)
                            }else{
                                activity.star5.setBackgroundResource(R.drawable.star1)
                            }
                        }
                    }
                }
            }
            // Only counts above one million use millions: 2,500,000 shows "2.5M Read", while
            // exactly 1,000,000 shows "1000.0K Read".
            if (detail.read_count>1000000){
                activity.readNumTv.text = String.format(Locale.getDefault(), "%.1fM", detail.read_count / 1000000f)+" Read"
            }else{
                activity.readNumTv.text = String.format(Locale.getDefault(), "%.1fK", detail.read_count / 1000f)+" Read"
            }
        }

        @JvmStatic
        fun DrawableToBitmap(drawable: Drawable?): Bitmap? {
            // A null drawable throws here. The bitmap is sized from the drawable's intrinsic
            // dimensions.
            val w = drawable!!.intrinsicWidth
            val h = drawable.intrinsicHeight
            val config =
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            val bitmap = Bitmap.createBitmap(w, h, config)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(canvas)
            val matrix = Matrix()
            // Scales to half width and half height before compressing, so the JPEG starts at a
            // quarter of the pixel count.
            matrix.setScale(0.5f, 0.5f)
            var resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            var baos = ByteArrayOutputStream()
            resizeBmp.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                baos
            ) //将Bitmap以JPEG格式（最快），质量100（即不压缩），保存到baos中，此时baos对应size最大
            var options = 100 //设置起始压缩比例为100（即不压缩）
            // The size is checked in whole kilobytes by integer division, so up to 103,423 bytes
            // counts as 100 and ends the loop. The first pass compresses at quality 100 again, and
            // each later pass lowers the quality by 10.
            while (baos.toByteArray().size / 1024 > 100 && options >= 0) { //循环判断压缩后bitmap对应大小是否超过预期大小
                baos.reset() //重置baos则每次压缩前清零
                resizeBmp.compress(Bitmap.CompressFormat.JPEG, options, baos)
                options -= 10 //每次将压缩比例减10，准备进入下次循环
            }
            var isBm = ByteArrayInputStream(baos.toByteArray())
            // Decodes the final JPEG bytes back into a new bitmap, so the result carries the
            // compression loss.
            return BitmapFactory.decodeStream(isBm,null,null)
        }
    }

}
