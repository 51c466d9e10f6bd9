/*
 * Reacts to values from three app flows: variant 2 stops a polling scope once a non-empty string
 * arrives, variant 3 renders a fetched list into an audio fragment's refresh, loading, error and
 * list views, and variant 4 raises the VIP prompt dialog over the current activity and logs that
 * it was shown. b must hold the scope, fragment or view model that matches the variant, since each
 * branch casts it without a check.
 */
package androidx.slidingpanelayout.widget

import android.app.Activity
import android.app.Dialog

import androidx.recyclerview.widget.DiffUtil

import app.click.HomeListAdapter
import app.click.RecordDiffCallback
import app.analytics.Analytics
import app.audio.player.AudioDetailCallback
import app.vip.VipPromptListener
import app.env.PlayerHolder
import app.floating.FloatViewManager
import app.floating.GotoVipDialog
import audio.AudioMainFragment as AudioNovelFragment
import app.util.AppUtils
import app.startup.SubscriptionViewModel

import com.teltavik.romance.free.audio.ui.detail.DetailItemForPlay
import com.teltavik.romance.free.databinding.FragmentAudioNovelLayoutBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

// Collector whose behaviour is selected by the variant number in a; b holds the target object.
// The merged class also held library collectors that no code of the app selects (a sliding pane's
// folding-feature transition, a UI framework's state check, a channel flow's send); those parts are
// left out.
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : FlowCollector<Any?> {

    /**
     * Any variant other than 2, 3 or 4 ignores the value; a value of the wrong type for its
     * variant fails its cast with a ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (a) {
            2 -> {
                val s = value as String
                AppUtils.logError("polling_flow", "collect " + s)
                // Every value is logged, but only a non-empty string cancels the scope; an empty
                // string keeps polling going.
                if (s.length > 0) {
                    (b as CoroutineScope).cancel(null)
                }
            }
            3 -> {
                val list = value as List<*>
                AudioNovelFragment.Companion
                // Both the refresh and load-more indicators are finished whatever the list holds,
                // so neither stays active after an empty result.
                val fragment = b as AudioNovelFragment
                (fragment.binding() as FragmentAudioNovelLayoutBinding).swipeRefreshLayout.finishRefresh()
                (fragment.binding() as FragmentAudioNovelLayoutBinding).swipeRefreshLayout.finishLoadMore()
                // An empty list is shown as the network-error view: loading is hidden with
                // View.GONE (8), the error layout is made View.VISIBLE (0), and the adapter keeps
                // its old items.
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
                    // The diff is computed and dispatched before items is cleared and refilled, so
                    // the change notifications go out while the adapter still holds the previous
                    // list, which is then replaced as a whole.
                    val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(RecordDiffCallback(listAdapter, list, 2))
                    diff.dispatchUpdatesTo(listAdapter)
                    val items = listAdapter.items
                    items.clear()
                    items.addAll(list as Collection<Nothing>)
                }
            }
            4 -> {
                val manager = b as SubscriptionViewModel
                val dialog: Dialog? = manager.vipDialog
                // A prompt is built only when none is stored or the stored one is hidden, so
                // repeated emissions while it is showing do nothing.
                if (dialog == null || !dialog.isShowing) {
                    val activity: Activity? = FloatViewManager.currentActivity
                    // With no current activity nothing happens, and the analytics event is not
                    // logged either.
                    if (activity != null) {
                        val vipDialog = GotoVipDialog(activity)
                        manager.vipDialog = vipDialog
                        vipDialog.listener = VipPromptListener(activity, manager)
                        // The activity is read again and checked for finishing or destroyed before
                        // show, so a dialog can be stored on the view model without ever being
                        // shown.
                        val current: Activity? = FloatViewManager.currentActivity
                        if (current != null && !current.isFinishing && !current.isDestroyed && !vipDialog.isShowing) {
                            vipDialog.show()
                        }
                        val analytics = Analytics.getInstance()
                        val item: DetailItemForPlay? = PlayerHolder.getInstance().playingDetail
                        // Kotlin's toString on a null receiver gives "null", so with nothing
                        // playing audio_id is the text "null" rather than absent; chapter_index
                        // and sequence_no do the same when there is no current chapter.
                        val audioId = (item?.id).toString()
                        val chapter = PlayerHolder.getInstance().currentChapter
                        val chapterIndex = (chapter?.chapterId).toString()
                        val nextChapter = PlayerHolder.getInstance().currentChapter
                        val sequenceNo = (nextChapter?.sequenceNo).toString()
                        analytics.logEventWithParams(
                            "vip_popup_audio_show",
                            mapOf(
                                Pair("audio_id", audioId),
                                Pair("chapter_index", chapterIndex),
                                Pair("sequence_no", sequenceNo)
                            )
                        )
                    }
                }
            }
        }
    }
}
