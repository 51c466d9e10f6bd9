/*
 * Implements a two-argument callback whose behaviour is chosen by kind, with captured holding the
 * object that branch casts it to. Kinds 0 and 1 handle a chapter tap on the detail and play
 * screens. When lockStatus is not 1 and the user has no VIP, they launch a coroutine and show a
 * dialog. Then they load the activity's chapter list into PlayerHolder.player, start the tapped
 * index and log audiobook_play_start. Kinds 2 and 3 search a CharSequence from a start index and
 * return the match position and length. Kind 4 forwards to ChapterListDialog, kind 5 fills the
 * splash consent dialog, and any other kind initialises a DatePicker.
 */
package app.audio.player

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.i
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.SplashActivity
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import com.teltavik.romance.free.audio.ui.detail.DetailItemForPlay
import com.teltavik.romance.free.base.DebugActivity
import com.teltavik.romance.free.fragment.ActionClickListener
import app.analytics.Analytics
import app.debug.ui.DateChangeListener
import app.dialog.EasyDialog
import app.dialog.PermissionDialog
import app.env.PlayerHolder
import app.floating.ChapterListDialog
import app.floating.FloatViewManager
import app.handlers.PolicyLinkClickListener
import app.playback.DetailPlayer
import kotlinx.coroutines.launch
import login.SubscriptionState
import java.util.Calendar

/**
 * p1, p2 and captured must have the types the chosen branch casts them to, or the cast throws
 * ClassCastException.
 */
class ChapterActionFunction(private val captured: Any, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val chapter = p1 as ChapterRecord
                val index = p2 as Int
                val activity = captured as AudioDetailActivity

                // 判断是否是VIP章节且用户无权限
                if (chapter.lockStatus != 1 && !SubscriptionState.vipState.value) {
                    // lifecycleScope is tied to the activity, so the launched emit is cancelled if
                    // the activity is destroyed first.
                    val scope = activity.lifecycleScope
                    scope.launch {
                        StateEmitCoroutine().execute()
                    }
                    activity.chapterDialog?.showFrom(activity)
                }

                val state = DetailPlayer.progressFlow

                val detailItem = PlayerHolder.player
                // 设置播放器数据
                detailItem.chapters = activity.mChapterRecords
                // The chapter list is assigned before playChapterAt, so the index refers to this
                // activity's list; the second argument is 0L.
                detailItem.playChapterAt(index, 0L)
                // Name, cover and chapter count come through safe calls on detailData, so they are
                // null while the detail has not loaded.
                detailItem.playingDetail = DetailItemForPlay(activity.bookId, activity.detailData?.contentName, activity.detailData?.contentCoverUrl, activity.detailData?.chapterNum)
                FloatViewManager.showOnResume = true
                FloatViewManager.attachFloatView()

                // 埋点：有声书开始播放

                val params = mapOf(
                    "audio_id" to (PlayerHolder.player.playingDetail?.id),
                    "book_name" to (PlayerHolder.player.playingDetail?.contentName),
                    "chapter_index" to chapter.sequenceNo.toString(),
                    "is_vip" to chapter.lockStatus.toString(),
                    "play_source" to "chapter_list_detail"
                )
                // The ids in params are read back from the playingDetail assigned just above, so
                // the event describes this book.
                Analytics.getInstance().logEventWithParams("audiobook_play_start", params)
                return Unit
            }
            1 -> {
                val chapter = p1 as ChapterRecord
                val index = p2 as Int
                val activity = captured as AudioPlayActivity

                // 判断是否是VIP章节且用户无权限
                if (chapter.lockStatus != 1 && !SubscriptionState.vipState.value) {
                    val scope = activity.lifecycleScope
                    scope.launch {
                        emitZero()
                    }
                    activity.pendingPlayer?.showFrom(activity)
                }

                val state = DetailPlayer.progressFlow

                val player = PlayerHolder.player
                // Tapping the chapter already playing leaves the player untouched and logs
                // nothing; only a different index restarts from 0L.
                if (player.chapterIndex != index) {
                    // 设置播放器数据
                    player.chapters = activity.chapterList
                    player.playChapterAt(index, 0L)
                    player.playingDetail = activity.dramaInfoItem
                    // 埋点：有声书开始播放
                    val params = mapOf(
                        "audio_id" to activity.dramaInfoItem.id,
                        "book_name" to activity.dramaInfoItem.contentName,
                        "chapter_index" to chapter.sequenceNo.toString(),
                        "is_vip" to chapter.lockStatus.toString(),
                        "play_source" to "chapter_list_play"
                    )
                    Analytics.getInstance().logEventWithParams("audiobook_play_start", params)
                }

                return Unit
            }
            // Returns the first position at or after startIndex holding any captured character,
            // paired with length 1, or null. For example, chars ['a','b'] in "xxb" from 0 give (2,
            // 1).
            2 -> {
                val charSequence: CharSequence = p1 as CharSequence
                val startIndex: Int = p2 as Int
                val index = charSequence.indexOfAny(captured as CharArray, startIndex, ignoreCase = false)
                val found = index.takeIf { it >= 0 }
                if (found == null) return null
                return found to 1
            }
            3 -> {
                val charSequence: CharSequence = p1 as CharSequence
                val startIndex: Int = p2 as Int
                val strings = captured as List<String>
                // With a single string, plain indexOf does the search.
                val found: Pair<Int, String>? = if (strings.size == 1) {
                    val string = strings.single()
                    val index = charSequence.indexOf(string, startIndex, ignoreCase = false)
                    if (index >= 0) {
                        index to string
                    } else {
                        null
                    }
                } else {
                    // The range includes length itself, so an empty string can still match at the
                    // very end; a negative start is clamped to 0.
                    val indices = IntRange(startIndex.coerceAtLeast(0), charSequence.length)
                    var result: Pair<Int, String>? = null
                    if (charSequence is String) {
                        for (index in indices) {
                            // At each position the strings are tried in list order and the first
                            // fit wins, so the earliest position decides and list order only
                            // breaks ties. For example, ["ab","a"] in "xab" gives (1, 2), while
                            // ["a","ab"] gives (1, 1). regionMatches is false when an item would
                            // run past the end.
                            val matching = strings.firstOrNull { item -> item.regionMatches(0, charSequence, index, item.length, ignoreCase = false) }
                            if (matching != null) {
                                result = index to matching
                                break
                            }
                        }
                    } else {
                        // Same scan as the String branch above.
                        for (index in indices) {
                            val matching = strings.firstOrNull { item -> item.regionMatches(0, charSequence, index, item.length, ignoreCase = false) }
                            if (matching != null) {
                                result = index to matching
                                break
                            }
                        }
                    }
                    result
                }

                // Only the matched string's length is returned, not the string itself.
                return found?.let { it.first to it.second.length }
            }
            4 -> {
                val chapter = p1 as ChapterRecord
                val index = p2 as Int
                val dialog = captured as ChapterListDialog
                // Nothing happens when the dialog has no onItemClick set.
                dialog.onItemClick?.invoke(chapter, index)
                return Unit
            }
            5 -> {
                val itemView = p1 as View
                val dialog = p2 as PermissionDialog
                val activity: SplashActivity = captured as SplashActivity
                val measuredHeight = itemView.findViewById<TextView>(R.id.content2)
                itemView.findViewById<TextView>(R.id.agree_btn).setOnClickListener(ActionClickListener(10, activity, dialog))
                itemView.findViewById<ImageView>(R.id.disagree).setOnClickListener(i(activity, 25))
                val spannable = SpannableStringBuilder()
                // startIen marks "Terms of Service" and endIen marks "Privacy Policy", both found
                // in the same literal that is appended. If one copy of the text is edited so a
                // phrase is missing, indexOf gives -1 and setSpan throws.
                val startIen = "By clicking Agree, you agree to the Privacy Policy and Terms of Service.".indexOf("Terms of Service")
                val endIen = "By clicking Agree, you agree to the Privacy Policy and Terms of Service.".indexOf("Privacy Policy")
                spannable.append("By clicking Agree, you agree to the Privacy Policy and Terms of Service.")
                val colorPrimary = Color.parseColor("#996EFF")
                // The Terms span passes 1 and the Privacy span passes 0 as the listener's third
                // argument; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                // link.
                spannable.setSpan(PolicyLinkClickListener(activity, colorPrimary, 1) , startIen, startIen + "Terms of Service".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val colorPrimary1 = Color.parseColor("#996EFF")
                spannable.setSpan(PolicyLinkClickListener(activity, colorPrimary1, 0) , endIen, endIen + "Privacy Policy".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // measuredHeight is the content2 TextView; without LinkMovementMethod, taps never
                // reach the clickable spans.
                measuredHeight.movementMethod = LinkMovementMethod.getInstance()
                measuredHeight.text = spannable
                return Unit
            }
            else -> {
                val root = p1 as View
                val dialog = p2 as EasyDialog
                DebugActivity.Companion
                // Calendar.MONTH is zero-based like DatePicker's month argument, so the picker
                // opens on today's date. Changes go through DateChangeListener to the captured
                // Function1<Long, Unit>.
                root.findViewById<DatePicker>(R.id.picker).init(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH), DateChangeListener(captured as Function1<Long, Unit>))
                return Unit
            }
        }
    }
}
