/*
 * Runs the inbox screen: a replies list and a system-notification list of
 * NotifyReplysEntity.Itemsdata rows, each in its own SmartRefreshLayout, plus a selection mode for
 * marking messages read. mCurrentUI picks the visible list, switchTab applies it to the views, and
 * every selection branch checks it to choose an adapter. onCreate requests the first page of
 * replies, and load-more asks for the page held in the shared page counter, both answered through
 * InboxRepliesCallback. In selection mode, mark_read sends the notif_ids of ticked unread rows to
 * markInboxMsgRead, and the marking flag keeps repeated taps from sending more.
 */
package com.teltavik.romance.free.activity

import app.analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.EmptyEntity
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity
import com.teltavik.romance.free.net.api.BookService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.handlers.InboxRefreshCallback
import app.inbox.InboxLikeSection
import app.ads2.HttpClientManager
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class InboxActivity : BaseActivity() {

    @BindView(R.id.empty)
    lateinit var empty: ImageView

    /**
     * True while selection mode is on; the select button sets it, exitSelectMode clears it, and
     * onBackPressed checks it.
     */
    @JvmField
    var isSelected = false

    @BindView(R.id.select_group)
    lateinit var selectGroup: Group

    @BindView(R.id.select_tips)
    lateinit var selectTips: TextView

    @BindView(R.id.select_all_btn)
    lateinit var selectAllBtn: ImageView

    @BindView(R.id.mark_read)
    lateinit var mark_read: TextView

    @BindView(R.id.select_btn)
    lateinit var selectBtn: TextView

    @BindView(R.id.top_zone)
    lateinit var topZone: ConstraintLayout

    @BindView(R.id.back)
    lateinit var back: ImageView

    @BindView(R.id.notify_txt)
    lateinit var notifyTxt: TextView

    @BindView(R.id.notify_dot)
    lateinit var notifyDot: ImageView

    @BindView(R.id.notify_line)
    lateinit var notifyLine: View

    lateinit var replyAdapter: InboxLikeSection

    lateinit var notifyAdapter: InboxLikeSection

    @BindView(R.id.refresh_notify)
    lateinit var refresh_notify: SmartRefreshLayout

    @BindView(R.id.recycler_view_notify)
    lateinit var recyclerView_notify: RecyclerView

    @BindView(R.id.refresh_replys)
    lateinit var refresh_replys: SmartRefreshLayout

    @BindView(R.id.recycler_view_replys)
    lateinit var recyclerView_replys: RecyclerView

    @BindView(R.id.reply_txt)
    lateinit var replyTxt: TextView

    @BindView(R.id.reply_dot)
    lateinit var replyDot: ImageView

    @BindView(R.id.replys_line)
    lateinit var replysLine: View

    /**
     * Which list is shown, Current_UI_REPLYS or Current_UI_NOTIFY; the screen starts on replies.
     */
    @JvmField
    var mCurrentUI = Current_UI_REPLYS

    /**
     * True after select-all has ticked every reply; the select-all branch uses it to toggle, and
     * clearSelection resets it for either tab.
     */
    @JvmField
    var allSelected = false

    //消息的起始页码 ， 每页30条
    @JvmField
    var page = 1
    @JvmField
    val pageSize = 30

    //防止快速点击
    @JvmField
    var marking = false

    /**
     * CHANNEL_BOOK and CHANNEL_REPLYS are passed to the two InboxLikeSection adapters;
     * Current_UI_NOTIFY and Current_UI_REPLYS are the values mCurrentUI takes.
     */
    companion object {
        const val CHANNEL_BOOK = "CHANNEL_BOOK"
        const val CHANNEL_REPLYS = "CHANNEL_REPLYS"

        const val Current_UI_NOTIFY = 1 //显示系统通知的消息
        const val Current_UI_REPLYS = 2 //显示回复的消息

        @JvmStatic
        fun gotoActivity(context: Context, from: String) {
            // Unlike the history screen, the Inbox_Show event is logged before startActivity, with
            // from as its only parameter.
            val params = mapOf("from" to from)
            Analytics.getInstance().logEventWithParams("Inbox_Show", params)
            context.startActivity(Intent(context, InboxActivity::class.java))
        }
    }


    @OnClick(
        R.id.notify_txt,
        R.id.notify_line,
        R.id.reply_txt,
        R.id.replys_line,
        R.id.select_btn,
        R.id.select_all_btn,
        R.id.mark_read,
        R.id.select_tips
    )
    /**
     * One handler for the tab labels, the selection controls and mark-read. isReplysUI is read
     * once on entry, so a branch that changes mCurrentUI doesn't alter later checks in the same
     * call.
     */
    fun onClick(view: View) {
        var isReplysUI = (mCurrentUI == Current_UI_REPLYS)
        when (view.id) {
            R.id.notify_txt, R.id.notify_line -> { //点击tab切换消息类型
                // A tap on the tab already shown changes nothing; switchTab runs only when the tab
                // really changes.
                if (isReplysUI) { //切换到系统通知
                    mCurrentUI = Current_UI_NOTIFY
                    switchTab()
                }
            }

            R.id.reply_txt, R.id.replys_line -> { //点击tab切换消息类型
                if (mCurrentUI == Current_UI_NOTIFY) { //切换到回复的消息
                    mCurrentUI = Current_UI_REPLYS
                    switchTab()
                }
            }

            R.id.select_btn -> {
                // Toggles selection mode. Either way, every row of the shown list is unticked and
                // clearSelection resets the select-all controls, so entering or leaving the mode
                // always starts with nothing ticked.
                if (isSelected) {
                    exitSelectMode()
                    if (isReplysUI) {
                        replyAdapter.data?.let {
                            if (it.size > 0) {
                                for (i in it) {
                                    (i as NotifyReplysEntity.Itemsdata).isSelected = false
                                }
                                replyAdapter.notifyDataSetChanged()
                            }
                        }
                    } else if (mCurrentUI == Current_UI_NOTIFY) {
                        notifyAdapter.data?.let {
                            if (it.size > 0) {
                                for (i in it) {
                                    (i as NotifyReplysEntity.Itemsdata).isSelected = false
                                }
                                notifyAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    clearSelection()
                } else {
                    isSelected = true
                    selectGroup.visibility = View.VISIBLE
                    selectBtn.text = "Cancel"
                    if (isReplysUI) {
                        replyAdapter.data?.let {
                            if (it.size > 0) {
                                for (i in it) {
                                    (i as NotifyReplysEntity.Itemsdata).isSelected = false
                                }
                                replyAdapter.notifyDataSetChanged()
                            }
                        }
                    } else if (mCurrentUI == Current_UI_NOTIFY) {
                        notifyAdapter.data?.let {
                            if (it.size > 0) {
                                for (i in it) {
                                    (i as NotifyReplysEntity.Itemsdata).isSelected = false
                                }
                                notifyAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    clearSelection()
                }
            }

            //标记选中的未读消息为已读
            R.id.mark_read -> {
                // A second tap returns here while marking is still true from the first.
                if (marking) {
                    return
                }
                marking = true
                if (isReplysUI) {
                    val list = replyAdapter.data
                    if (list != null && list.size > 0) {
                        ArrayList<String>()
                        var readlist = ArrayList<String>()
                        for (i in 0 until list.size) {
                            val entity = list[i] as NotifyReplysEntity.Itemsdata
                            // Only rows that are both ticked and unread (status 0) count; each is
                            // set to status 1 locally before any request, and all its notif_ids
                            // are added. Example: three ticked rows with status 0, 1, 0 and two
                            // ids each give a readlist of four ids, and two rows turn read.
                            if (entity.status == 0 && entity.isSelected) {
                                entity.status = 1
                                readlist.addAll(entity.notif_ids)
                            }
                        }
                        // When a request goes out, marking stays true, so later mark_read taps
                        // return early until something sets it back; with nothing to send, it is
                        // released at once.
                        if (readlist.size > 0) {
                            if (HttpClientManager.instance == null) {
                                synchronized(HttpClientManager::class.java) {
                                    if (HttpClientManager.instance == null) {
                                        HttpClientManager.instance = HttpClientManager()
                                    }
                                }
                            }
                            val client = HttpClientManager.instance!!
                            val service: BookService =
                                client.retrofit.create(BookService::class.java)
                            val observable: Observable<EmptyEntity> =
                                service.markInboxMsgRead(BookService.MarkReadParams(readlist))
                            RxUtils.requireNonNull(observable)
                            // The request runs on the io scheduler, and InboxRefreshCallback gets
                            // the result on the main thread; it is given 0 here and 1 on the
                            // notification path.
                            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    InboxRefreshCallback(
                                        this,
                                        0
                                    )
                                )
                        } else {
                            marking = false
                        }
                        // Selection mode ends and the ticks are cleared whether or not a request
                        // was sent.
                        exitSelectMode()
                        clearSelection()
                        return
                    }
                    // Reached only when the replies list is null or empty, so nothing was sent and
                    // marking is released.
                    marking = false
                    return
                }
                // The notification path repeats the same steps.
                if (mCurrentUI == Current_UI_NOTIFY) {
                    val list = notifyAdapter.data
                    if (list != null && list.size > 0) {
                        ArrayList<String>()
                        var readlist = ArrayList<String>()
                        for (i in 0 until list.size) {
                            val entity = list[i] as NotifyReplysEntity.Itemsdata
                            if (entity.status == 0 && entity.isSelected) {
                                entity.status = 1
                                readlist.addAll(entity.notif_ids)
                            }
                        }
                        if (readlist.size > 0) {
                            // This path takes HttpClientManager.getInstance() directly instead of
                            // the null-checked instance field used above.
                            val service: BookService =
                                HttpClientManager.getInstance().retrofit
                                    .create(BookService::class.java)
                            val observable: Observable<EmptyEntity> =
                                service.markInboxMsgRead(BookService.MarkReadParams(readlist))
                            RxUtils.requireNonNull(observable)
                            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    InboxRefreshCallback(
                                        this,
                                        1
                                    )
                                )
                        } else {
                            marking = false
                        }
                        exitSelectMode()
                        clearSelection()
                        return
                    }
                    marking = false
                }
            }

            R.id.select_all_btn, R.id.select_tips -> {
                // Select-all acts only on the replies list; on the notification tab a tap does
                // nothing. A tap with allSelected already true goes to clearSelection, which
                // unticks the rows and restores the Select All text and image.
                if (isReplysUI) {
                    if (!allSelected) {
                        selectAllBtn.setImageResource(R.drawable.book_delete_select)
                        selectTips.text = "Unselect"
                        replyAdapter.data?.let {
                            if (it.size > 0) {
                                for (i in it) {
                                    (i as NotifyReplysEntity.Itemsdata).isSelected = true
                                }
                                replyAdapter.notifyDataSetChanged()
                            }
                        }
                        allSelected = true
                    } else {
                        clearSelection()
                    }
                }
            }
        }
    }


    fun getLayout(): View {
        return super.getLayout(R.layout.messagebox_layout)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        ButterKnife.bind(this)
        // The loading view is shown before the first replies request is made.
        onShowLoadingView()
        back.setOnClickListener(androidx.media3.ui.i(this, 23))
        refresh_notify.setEnableLoadMore(true)
        refresh_notify.setEnableRefresh(false)
        // This screen loads no notification pages, so the notification list only stops its
        // indicators.
        refresh_notify.setOnRefreshListener { it.finishRefresh() }
        refresh_notify.setOnLoadMoreListener { it.finishLoadMore() }

        refresh_replys.setEnableLoadMore(true)
        // Pull-to-refresh is disabled on the replies list, yet its refresh listener would restart
        // from page 1 through loadNotifications; load-more asks for the current page through
        // loadMoreReplies.
        refresh_replys.setEnableRefresh(false)
        refresh_replys.setOnRefreshListener { loadNotifications() }
        refresh_replys.setOnLoadMoreListener { loadMoreReplies() }

        // Each adapter is tied to its channel; mCurrentUI decides which one the selection code
        // works on.
        replyAdapter = InboxLikeSection(this, CHANNEL_REPLYS)
        recyclerView_replys.adapter = replyAdapter
        recyclerView_replys.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        notifyAdapter = InboxLikeSection(this, CHANNEL_BOOK)
        recyclerView_notify.adapter = notifyAdapter
        recyclerView_notify.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // switchTab runs before the load, so the replies list, the default mCurrentUI, is already
        // visible when the data arrives.
        switchTab()
        loadNotifications()
    }


    /**
     * Despite its name, it requests replies: it resets page to 1 and asks getNotification_replys
     * for the first pageSize entries, for example page 1 of 30, with InboxRepliesCallback type 0.
     */
    fun loadNotifications() {
        page = 1
        // Double-checked creation of the shared HttpClientManager: the outer check avoids locking
        // once it exists, and the inner one stops two threads that both saw null from each
        // creating one.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val client = HttpClientManager.instance!!
        val service: BookService = client.retrofit.create(BookService::class.java)
        val observable: Observable<NotifyReplysEntity> =
            service.getNotification_replys(page, pageSize)
        RxUtils.requireNonNull(observable)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(InboxRepliesCallback(this, this, 0))

    }

    /**
     * Asks for the next page (page was raised by each non-empty page); InboxRepliesCallback type
     * 1 appends it.
     */
    fun loadMoreReplies() {
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val service: BookService = HttpClientManager.instance!!.retrofit.create(BookService::class.java)
        // page is not changed here, so the value left by the last response decides which page is
        // requested.
        service.getNotification_replys(page, pageSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(InboxRepliesCallback(this, this, 1))
    }

    fun switchTab() {
        // Only the SmartRefreshLayout for mCurrentUI is visible, and the notification label turns
        // #996EFF when its tab is current and white otherwise.
        if (mCurrentUI == Current_UI_REPLYS) {
            refresh_notify.visibility = View.GONE
            refresh_replys.visibility = View.VISIBLE
            notifyTxt.setTextColor(Color.parseColor("#FFFFFF"))
            notifyLine.visibility = View.GONE
            replyTxt.setTextColor(Color.parseColor("#FFFFFF"))
            replysLine.visibility = View.VISIBLE

        } else if (mCurrentUI == Current_UI_NOTIFY) {
            //显示的是系统通知的消息界面
            refresh_notify.visibility = View.VISIBLE
            refresh_replys.visibility = View.GONE
            notifyTxt.setTextColor(Color.parseColor("#996EFF"))
            notifyLine.visibility = View.VISIBLE
            replyTxt.setTextColor(Color.parseColor("#FFFFFF"))
            replysLine.visibility = View.GONE
        }

        //强制隐藏通知标签、小红点和指示线
        notifyLine.visibility = View.GONE
        notifyDot.visibility = View.GONE
        notifyTxt.visibility = View.GONE
        replysLine.visibility = View.GONE
    }

    //退出选择消息
    fun exitSelectMode() {
        // Only hides the selection controls and restores the button label; rows stay ticked until
        // clearSelection runs, which is why every caller here calls both.
        isSelected = false
        selectGroup.visibility = View.GONE
        selectBtn.text = "Select"
    }

    fun clearSelection() {
        // Restores the select-all image and label, unticks rows of the current list only, and sets
        // allSelected false even though only select-all on replies sets it true.
        selectTips.text = "Select All"
        selectAllBtn.setImageResource(R.drawable.book_delect_unselect)
        //清空选中的item
        if (mCurrentUI == Current_UI_REPLYS) {
            replyAdapter.data?.let {
                if (it.size > 0) {
                    for (i in it) {
                        (i as NotifyReplysEntity.Itemsdata).isSelected = false
                    }
                    replyAdapter.notifyDataSetChanged()
                }
            }
        } else if (mCurrentUI == Current_UI_NOTIFY) {
            notifyAdapter.data?.let {
                if (it.size > 0) {
                    for (i in it) {
                        (i as NotifyReplysEntity.Itemsdata).isSelected = false
                    }
                    notifyAdapter.notifyDataSetChanged()
                }
            }
        }
        allSelected = false
    }


    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // While selecting, back only leaves selection mode and clears the ticks; a press outside
        // selection mode closes the screen.
        if (isSelected) {
            exitSelectMode()
            clearSelection()
        } else {
            super.onBackPressed()
        }
    }

}
