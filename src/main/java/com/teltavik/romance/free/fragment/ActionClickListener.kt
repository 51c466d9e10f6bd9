/*
 * Turns taps across many screens into navigation, analytics events and small UI changes through
 * one View.OnClickListener whose integer kind picks a single branch of onClick. Each branch casts
 * the two constructor arguments to the exact types its caller paired with that kind, so kind,
 * holder and item must match or the tap fails with a ClassCastException. Most branches read an id
 * and name from a data bean, may log a book click through Analytics, and then open the detail
 * page, the reader, an author page or the main screen with a source label. Other branches act on a
 * notice dialog, a permission agreement, a reply dialog or a selection toggle.
 */
package com.teltavik.romance.free.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.AuthorCenterActivity
import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.CommentsActivity
import com.teltavik.romance.free.activity.CountDownDialogActivity
import com.teltavik.romance.free.activity.LoginActivity
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.SearchActivity
import com.teltavik.romance.free.activity.SplashActivity
import com.teltavik.romance.free.activity.WebActivity
import com.teltavik.romance.free.activity.reader.ReaderActivity
import com.teltavik.romance.free.data.bean.config.NoticeConfig
import com.teltavik.romance.free.data.db.dbbean.BookHistoryBean
import com.teltavik.romance.free.data.entitys.AuthorBookEntity
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.BookEntity
import com.teltavik.romance.free.data.entitys.BookMallEntity
import com.teltavik.romance.free.data.entitys.BookShelfListNetEntity
import com.teltavik.romance.free.data.entitys.CommentListEntity
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity
import com.teltavik.romance.free.data.entitys.RankEntity
import com.teltavik.romance.free.data.entitys.RecommendationEntity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.view.RobotMediumTextView
import com.teltavik.romance.free.wigets.dialog.NoticeDialog
import com.teltavik.romance.free.wigets.dialog.ReplyDialog
import app.analytics.Analytics
import app.util.AppUtils
import app.dialog.PermissionDialog
import app.adapter.AuthorBookAdapter
import app.adapter.MultiTypeBookAdapter
import app.adapter.AuthorRankAdapter
import app.adapter.AuthorRankAdapter2
import app.adapter.BookRankAdapter
import app.adapter.BookMallRankAdapter
import app.adapter.HotRankAdapter
import app.adapter.PotentialRankAdapter
import app.adapter.CommentBookHeadAdapter
import app.adapter.CommentReplyAdapter
import app.adapter.ReplySubmitListener
import app.mall.adapter.BookGridAdapter
import app.mall.adapter.BookListAdapter
import app.mall.adapter.BookTagAdapter
import app.mall.adapter.TopMoreItemDelegate
import app.mall.adapter.RankTagsDelegate
import app.reader.adapter.MultiTypeAdapter
import app.rx.RxUtils
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.event.TagEvent
import app.text.StringHelper
import kotlin.Pair

/**
 * Click listener shared by many screens; [kind] selects the action, [vh] and [bean] are its two arguments.
 */
@Suppress("UNCHECKED_CAST")
class ActionClickListener(private val kind: Int, private val vh: Any, private val bean: Any) : View.OnClickListener {

    /**
     * Nothing in the listener changes between taps, so repeated taps repeat the same navigation
     * and logging.
     */
    override fun onClick(v: View) {
        val item = bean
        val holder = vh
        when (kind) {
            0 -> {
                val map = HashMap<String, String>()
                // The roles are reversed compared with most branches: the holder argument is the
                // history record and the item is the fragment.
                val itemobj = holder as BookHistoryBean
                RxUtils.putAndLog(map, "BookName", itemobj.title, "Popup_ContinueRead_Yes", map)
                val fragment = item as DiscoverFragment
                ReaderActivity.gotoActivity(
                    fragment.activity,
                    itemobj.bookId,
                    itemobj.title,
                    itemobj.author,
                    itemobj.cover,
                    "Float_View"
                )
                // A panel that is not expanded is left alone; an expanded one is collapsed right
                // after the reader is launched.
                if (fragment.isExpanded) {
                    fragment.collapse()
                }
            }
            1 -> {
                val fragment = holder as SubBookContentFragment
                val map = HashMap<String, String>()
                val itemobj = item as BookDetailEntity
                // BookName goes into the map directly, and putAndLog then receives that same map
                // together with the book id and the event name.
                map["BookName"] = itemobj.name
                RxUtils.putAndLog(map, "BookId", itemobj.id, "Detail_ReadMore_Click", map)
                ReaderActivity.gotoActivity(
                    fragment.context,
                    itemobj.id,
                    itemobj.name,
                    itemobj.author,
                    itemobj.cover,
                    "ReadMore"
                )
            }
            2 -> {
                val fragment = holder as SubBookContentFragment
                // The tag text is posted on the default EventBus before MainActivity is started at
                // index 2; context!! throws a NullPointerException if the fragment is no longer
                // attached.
                EventDispatcher.getDefault().post(TagEvent(item as String))
                MainActivity.gotoMainActivity(
                    fragment.context!!,
                    2,
                    "SubBookContentFragment_tag"
                )
            }
            3 -> {
                val mFragment = holder as SubSearchRecommendFragment
                val map = HashMap<String, String>()
                val itemobj = item as BookEntity
                RxUtils.putAndLog(map, "BookName", itemobj.name, "Search_Hot_Click", map)
                // activity!! throws a NullPointerException if the fragment has been detached by
                // the time the tap arrives.
                BookDetailActivity.gotoActivity(
                    mFragment.activity!!,
                    itemobj.id,
                    itemobj.name,
                    "search"
                )
            }
            4 -> {
                // The item is the tapped text view, and its current text becomes the search query;
                // the fragment's host must be a SearchActivity or the cast fails.
                val mFragment = holder as SubSearchRecommendFragment
                (mFragment.activity as SearchActivity).refreshSearchResult((item as RobotMediumTextView).text.toString())
            }
            // Kind 5 was zhpan BannerViewPager's own page click (the adapter's item view telling
            // the pager's page-click listener); the banner stand-in (BaseBannerAdapter) does that
            // itself, so it is left out.
            // Kinds 6 and 7 (author-book rows opening the reader, "WriteRec" and
            // "read_last_page_end") were selected by the item holders BookDecoration and
            // BookDecoration2, which are not in the program; nothing selects them, so they are left
            // out.
            8 -> {
                // The config's type chooses between opening the store, dismissing the dialog and
                // opening a web page; any other type does nothing.
                val config = item as NoticeConfig
                val dialog = holder as NoticeDialog
                var isUpgrade = false
                // If reading the type throws, the tap is dropped before any action is taken.
                try {
                    isUpgrade = NoticeConfig.UPGRADE_TYPE == config.type
                } catch (e2: Exception) {
                    return
                }
                val act = dialog.mainActivity
                // Any exception raised by the actions below, including a failing fallback start,
                // is caught and ignored, so the tap then has no visible effect.
                try {
                    // Only the upgrade path leaves the dialog showing; the dismiss and web paths
                    // close it.
                    if (isUpgrade) {
                        val uri = Uri.parse("market://details?id=" + config.pkgname)
                        val viewMarkIntent = Intent(Intent.ACTION_VIEW, uri)
                        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT
                        // with MULTIPLE_TASK opens it as a separate task.
                        viewMarkIntent.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        )
                        try {
                            act.startActivity(viewMarkIntent)
                        } catch (exception: ActivityNotFoundException) {
                            // When no installed app handles the market scheme, the same package
                            // page on the store's website is opened instead.
                            val uri1 = "https://play.google.com/store/apps/details?id=" + config.pkgname
                            act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri1)))
                        }
                    } else if (NoticeConfig.DISMISS_TYPE == config.type) {
                        dialog.dismiss()
                    } else if (NoticeConfig.WEB_TYPE == config.type) {
                        WebActivity.gotoWebActivity(act, config.title, config.url)
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
            9 -> {
                // The holder is the countdown dialog activity itself, and the item is the
                // parameter map sent with the event.
                val finalHolder = holder as CountDownDialogActivity
                val map = item as HashMap<String, String>
                val analytics = Analytics.getInstance()
                analytics.logEventWithParams("Miner_ReadTask_Yes", map)
                // MainActivity is started first, and then finish() removes this dialog activity so
                // Back does not return to it.
                finalHolder.startActivity(Intent(finalHolder, MainActivity::class.java))
                finalHolder.finish()
            }
            10 -> {
                Analytics.getInstance().logEvent("Userinfo_Agree")
                // The agreement flag is stored before startLaunchFlow runs, and the permission
                // dialog is dismissed last.
                AppUtils.putBoolean2("SP_Permission_dialog_show", true)
                (holder as SplashActivity).startLaunchFlow()
                (item as PermissionDialog).dismiss()
            }
            11 -> {
                val readMoreHolder = holder as MultiTypeAdapter
                val readMoreEntity = item as RecommendationEntity
                // The adapter is cast to BaseQuickAdapter only to reach its context for starting
                // the reader.
                ReaderActivity.gotoActivity(
                    (readMoreHolder as BaseQuickAdapter<*, *>).context,
                    readMoreEntity.id,
                    readMoreEntity.name,
                    readMoreEntity.author,
                    readMoreEntity.cover,
                    "EndingRec"
                )
            }
            12 -> {
                val adapter = holder as AuthorBookAdapter
                val authorBookEntity = item as AuthorBookEntity.ItemsBean
                Analytics.getInstance()
                    .logMainBookClick(
                        "WriterPage", "",
                        authorBookEntity.id, authorBookEntity.name
                    )
                BookDetailActivity.gotoActivity(
                    adapter.context,
                    authorBookEntity.id,
                    authorBookEntity.name,
                    "author_book"
                )
            }
            13 -> {
                val bookDetailAdapter = holder as MultiTypeBookAdapter
                val recommendationEntity = item as RecommendationEntity
                val analytics = Analytics.getInstance()
                analytics.logMainBookClick(
                    "DetailRecommend", "DetailRecommend",
                    recommendationEntity.id, recommendationEntity.name
                )
                BookDetailActivity.gotoActivity(
                    bookDetailAdapter.context, recommendationEntity.id,
                    recommendationEntity.name, "BookDetailAdapter"
                )
            }
            14 -> {
                val bookPotentialAdapter = holder as AuthorRankAdapter2
                // The author page is opened by author name with an empty first argument; kind 18
                // does the same for RankEntity author rows.
                AuthorCenterActivity.gotoActivity(
                    bookPotentialAdapter.context,
                    "",
                    (item as BookMallEntity.AuthorListBean).author_info.name,
                    "rank"
                )
            }
            15 -> {
                val hotRankAdapter = holder as BookRankAdapter
                val analytics = Analytics.getInstance()
                // The subtitle labels both analytics and navigation: StringHelper.concat builds
                // the analytics source from it and "_Tab", and the navigation source is the
                // subtitle plus "_Tab", so a subtitle "Hot" gives "Hot_Tab". The adapter title is
                // the second analytics field.
                val source = hotRankAdapter.subtitle
                analytics.logMainBookClick(
                    StringHelper.concat(StringBuilder(), source, "_Tab"),
                    hotRankAdapter.title,
                    (item as BookMallEntity.HotListBean).id,
                    (item as BookMallEntity.HotListBean).name
                )
                BookDetailActivity.gotoActivity(
                    hotRankAdapter.context,
                    (item as BookMallEntity.HotListBean).id,
                    (item as BookMallEntity.HotListBean).name,
                    source + "_Tab"
                )
            }
            16 -> {
                val bookPotentialAdapter = holder as BookMallRankAdapter
                val anay = Analytics.getInstance()
                // Same pattern as kind 15, except that the category supplies the label and the tag
                // is the second analytics field.
                val source2 = bookPotentialAdapter.category
                anay.logMainBookClick(
                    StringHelper.concat(StringBuilder(), source2, "_Tab"),
                    bookPotentialAdapter.tag,
                    (item as BookMallEntity.PotentialListBean).id,
                    (item as BookMallEntity.PotentialListBean).name
                )
                BookDetailActivity.gotoActivity(
                    bookPotentialAdapter.context,
                    (item as BookMallEntity.PotentialListBean).id,
                    (item as BookMallEntity.PotentialListBean).name,
                    source2 + "_Tab"
                )
            }
            17 -> {
                val adapter = holder as CommentBookHeadAdapter
                val itemsBean = item as CommentListEntity.ItemsDTO
                // Opens the thread of the tapped comment by its comment_id, together with the
                // adapter's book.
                CommentsActivity.gotoActivity(
                    adapter.context,
                    itemsBean.comment_id,
                    adapter.book
                )
            }
            18 -> {
                val authorRankAdapter = holder as AuthorRankAdapter
                AuthorCenterActivity.gotoActivity(
                    authorRankAdapter.context,
                    "",
                    (item as RankEntity.AuthorListBean).author_info.name,
                    "rank"
                )
            }
            19 -> {
                val hotRankAdapter = holder as HotRankAdapter
                val hotListBean = item as RankEntity.HotListBean
                // Unlike the book-mall rank kinds 15 and 16, these rank rows open the detail page
                // without logging an analytics event.
                BookDetailActivity.gotoActivity(
                    hotRankAdapter.context,
                    hotListBean.id,
                    hotListBean.name,
                    "rank hot shot"
                )
            }
            20 -> {
                val bookPotentialAdapter = holder as PotentialRankAdapter
                val potentialListBean = item as RankEntity.PotentialListBean
                BookDetailActivity.gotoActivity(
                    bookPotentialAdapter.context,
                    potentialListBean.id,
                    potentialListBean.name,
                    "rank new"
                )
            }
            21 -> {
                val adapter = holder as CommentReplyAdapter
                // Anonymous users are sent to the login screen with "from" set to "Reply" instead
                // of getting a reply dialog.
                if (UserPersist.isAnonymousLogin()) {
                    val intent = Intent(adapter.activity, LoginActivity::class.java)
                    intent.putExtra("from", "Reply")
                    adapter.activity.startActivity(intent)
                } else {
                    val dto = item as CommentListEntity.ItemsDTO
                    // The dialog is addressed to the comment's reply_uname_from and bound to the
                    // adapter's bookId. Its listener is attached right after show() and receives
                    // the adapter, the comment and the dialog.
                    val replyDialog = ReplyDialog(adapter.activity, dto.reply_uname_from, adapter.bookId)
                    replyDialog.show()
                    replyDialog.listener = ReplySubmitListener(adapter, dto, replyDialog)
                }
            }
            22 -> {
                val bookDetailAdapter = holder as MultiTypeBookAdapter
                val recommendationEntity = item as BookShelfListNetEntity
                // Uses the same holder type as kind 13 but opens the reader directly with
                // bookshelf data instead of the detail page.
                ReaderActivity.gotoActivity(
                    bookDetailAdapter.context,
                    recommendationEntity.id, recommendationEntity.name,
                    recommendationEntity.author, recommendationEntity.cover,
                    "TaskRec"
                )
            }
            23 -> {
                // Here the holder is a data item rather than an adapter, and the item is the
                // checkbox image.
                val notifyAdapter = holder as NotifyReplysEntity.Itemsdata
                val isSelected = notifyAdapter.isSelected
                val imageView = item as ImageView
                // The image follows the state before the flip. A selected entry shows
                // book_delect_unselect and becomes unselected, and an unselected one shows
                // book_delete_select and becomes selected.
                if (isSelected) {
                    imageView.setImageResource(R.drawable.book_delect_unselect)
                } else {
                    imageView.setImageResource(R.drawable.book_delete_select)
                }
                notifyAdapter.isSelected = !notifyAdapter.isSelected
            }
            24 -> {
                val adapter = holder as BookGridAdapter
                val anay = Analytics.getInstance()
                val source = adapter.sourceName
                val bean2 = item as BookMallEntity.DetailBean
                // The source name plus "_Tab" labels both the event and the navigation, so a
                // source name "Mall" opens the detail page with "Mall_Tab"; the category is the
                // second analytics field.
                anay.logMainBookClick(
                    StringHelper.concat(StringBuilder(), source, "_Tab"),
                    adapter.category, bean2.id, bean2.name
                )
                BookDetailActivity.gotoActivity(
                    adapter.context,
                    bean2.id, bean2.name,
                    source + "_Tab"
                )
            }
            25 -> {
                val adapter = holder as BookListAdapter
                val bean2 = item as BookMallEntity.DetailBean
                // List rows log nothing and pass an empty source label.
                BookDetailActivity.gotoActivity(adapter.context, bean2.id, bean2.name, "")
            }
            26 -> {
                val adapter = holder as BookTagAdapter
                val bean2 = item as BookMallEntity.DetailBean
                // Tag rows open the detail page first and log the "Tag" click afterwards.
                BookDetailActivity.gotoActivity(adapter.context, bean2.id, bean2.name, "tag")
                Analytics.getInstance().logMainBookClick("Tag", "", bean2.id, bean2.name)
            }
            27 -> {
                val bookListAdapter = holder as TopMoreItemDelegate
                val anay = Analytics.getInstance()
                val source = bookListAdapter.sourcePage
                val bean2 = item as BookMallEntity.DetailBean
                // Same pattern as kind 24, with the sourcePage as the label and the title as the
                // second analytics field.
                anay.logMainBookClick(
                    StringHelper.concat(StringBuilder(), source, "_Tab"),
                    bookListAdapter.title,
                    bean2.id, bean2.name
                )
                BookDetailActivity.gotoActivity(
                    bookListAdapter.context, bean2.id,
                    bean2.name, source + "_Tab"
                )
            }
            else -> {
                // Every kind not matched above reaches this branch, including 5, 6, 7 and anything
                // above 27, and it expects a RankTagsDelegate holder and a tag string item.
                val bookListAdapter = holder as RankTagsDelegate
                val map22 = HashMap<String, String>()
                map22["tag"] = item as String
                map22["From"] = bookListAdapter.sourcePage
                // The tag and the delegate's source page are logged first. Then the tag is posted
                // and MainActivity opens at index 2, the same path kind 2 takes from the book
                // content page.
                Analytics.getInstance().logEventWithParams("Main_Tag_Unfold", map22)
                EventDispatcher.getDefault().post(TagEvent(item))
                MainActivity.gotoMainActivity(bookListAdapter.context, 2, "TagsProvider_tag")
            }
        }
    }
}
