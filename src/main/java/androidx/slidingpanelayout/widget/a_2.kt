package androidx.slidingpanelayout.widget

import android.app.Activity
import android.app.Dialog

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.o_2
import androidx.transition.s_2
import androidx.transition.w_2

import app.click.HomeListAdapter
import app.click.RecordDiffCallback
import app.analytics.Analytics
import app.audio.player.AudioDetailCallback
import app.floating.FloatViewManager
import app.floating.GotoVipDialog
import fragment.AudioNovelFragment
import player.DetailExoPlayer
import playback.PlaybackState
import app.util.AppUtils
import app.startup.SubscriptionViewModel

import com.teltavik.romance.free.audio.ui.detail.DetailItemForPlay
import com.teltavik.romance.free.databinding.FragmentAudioNovelLayoutBinding

import f1.b1_2
import f1.r0

import pl.i0_2
import pl.k0_2

import rk.g0_2

import rl.u_2

// Collector whose behaviour is selected by the variant number in a; b holds the target object.
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : sl.h_2<Any?> {

    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> {
                val feature = value as androidx.window.layout.g_2
                val listener = (b as f_2).d
                if (listener != null) {
                    val layout = listener.a_4 as SlidingPaneLayout
                    layout.u = feature
                    val transition: s_2 = androidx.transition.f_2()
                    // A 300 ms transition with easing curve (0.2, 0, 0, 1) starts before
                    // requestLayout, so the layout change for the new feature is animated.
                    transition.c = 300L
                    transition.d = PathInterpolatorCompat.create(0.2f, 0.0f, 0.0f, 1.0f)
                    w_2.a(layout, transition)
                    layout.requestLayout()
                }
            }
            1 -> {
                val controller = b as r0
                // Only called when the current value is not already a b1_2.
                if (controller.h.u() !is b1_2) {
                    r0.e(controller, true)
                }
            }
            2 -> {
                val s = value as String
                AppUtils.logError("polling_flow", "collect " + s)
                // An empty string is logged but triggers nothing.
                if (s.length > 0) {
                    k0_2.j(b as i0_2, null)
                }
            }
            3 -> {
                val list = value as List<*>
                AudioNovelFragment.Companion
                val fragment = b as AudioNovelFragment
                (fragment.binding() as FragmentAudioNovelLayoutBinding).swipeRefreshLayout.finishRefresh()
                (fragment.binding() as FragmentAudioNovelLayoutBinding).swipeRefreshLayout.finishLoadMore()
                // An empty list hides the loader and shows the error view, leaving the adapter
                // items unchanged.
                if (list.isEmpty()) {
                    (fragment.binding() as FragmentAudioNovelLayoutBinding).stubView.stubViewLoadView.loadingRootLayout
                        .setVisibility(8)
                    (fragment.binding() as FragmentAudioNovelLayoutBinding).stubView.stubViewError.rlNetErrorView
                        .setVisibility(0)
                } else {
                    (fragment.binding() as FragmentAudioNovelLayoutBinding).stubView.stubViewLoadView.loadingRootLayout
                        .setVisibility(8)
                    (fragment.binding() as FragmentAudioNovelLayoutBinding).stubView.stubViewError.rlNetErrorView
                        .setVisibility(8)
                    val listAdapter = fragment.adapterLazy.value as HomeListAdapter
                    // The diff is computed and dispatched while items still holds the old list;
                    // the new list is swapped in only afterwards.
                    val diff: o_2 = androidx.recyclerview.widget.s_2.c(RecordDiffCallback(listAdapter, list, 2))
                    diff.a(listAdapter)
                    val items = listAdapter.items
                    items.clear()
                    items.addAll(list as Collection<Nothing>)
                }
            }
            4 -> {
                val manager = b as SubscriptionViewModel
                val dialog: Dialog? = manager.vipDialog
                // A new dialog is made only when none exists or the previous one is no longer
                // showing.
                if (dialog == null || !dialog.isShowing) {
                    val activity: Activity? = FloatViewManager.currentActivity
                    if (activity != null) {
                        val vipDialog = GotoVipDialog(activity)
                        manager.vipDialog = vipDialog
                        vipDialog.body = AudioDetailCallback(1, activity, manager)
                        val current: Activity? = FloatViewManager.currentActivity
                        // The current activity is read again and checked for finishing or
                        // destroyed before showing.
                        if (current != null && !current.isFinishing && !current.isDestroyed && !vipDialog.isShowing) {
                            vipDialog.show()
                        }
                        val analytics = Analytics.getInstance()
                        PlaybackState.flow
                        val item: DetailItemForPlay? = DetailExoPlayer.getInstance().playItem
                        // A null item, chapter or sequence number is logged as the text "null",
                        // since null.toString() gives "null".
                        val audioId = (item?.getId()).toString()
                        val chapter = DetailExoPlayer.getInstance().currentChapter()
                        val chapterIndex = (chapter?.chapterId).toString()
                        val nextChapter = DetailExoPlayer.getInstance().currentChapter()
                        val sequenceNo = (nextChapter?.sequenceNo).toString()
                        analytics.logEvent(
                            "vip_popup_audio_show",
                            g0_2.g(
                                Pair("audio_id", audioId),
                                Pair("chapter_index", chapterIndex),
                                Pair("sequence_no", sequenceNo)
                            )
                        )
                    }
                }
            }
            else -> {
                // A null element is replaced by the channel's null marker before it is sent.
                val element = value ?: tl.c_2.b
                (b as u_2).d.b(element)
            }
        }
    }
}
