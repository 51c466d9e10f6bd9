package com.teltavik.romance.free.audio.base

import app.handlers.CommentDialogCloser
import app.analytics.Analytics
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.audio.player.AudioPlayLoadCoroutine
import com.business.group.four.push.PushDataBean
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.VIPActivity
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import com.teltavik.romance.free.fragment.DiscoverFragment
import com.teltavik.romance.free.fragment.DiscoverLoadTask
import app.media.render.DelegatingWrapper
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path
import app.env.PlayerHolder
import app.floating.GotoVipDialog
import app.dialog.LoadingDialog
import java.io.IOException

/**
 * One function type whose behaviour depends on kind. Each branch casts payload and value to its
 * own types, so a mismatched pair throws ClassCastException when invoked.
 */
class DispatchFunction1(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        11 -> {
            payload as VIPActivity
            val loadingDialog = LoadingDialog.create(payload, "Loading")
            loadingDialog.show()
            // The coroutine runs in the activity's lifecycle scope and receives the dialog. It is
            // cancelled if the activity is destroyed first.
            payload.lifecycleScope.launch(block = CommentDialogCloser(loadingDialog, payload, null))
            Unit
        }
        10 -> {
            val bundle = value as Bundle
            // Only action "5000" triggers the reload. Other actions, or a tab at index 1 that is
            // not a DiscoverFragment, do nothing.
            if (bundle.getString("action") == "5000") {
                ((payload as MainActivity).fragmentsList[1] as? DiscoverFragment)?.let { discoverBook ->
                    com.onesignal.b_2(DiscoverLoadTask(discoverBook), 3).start()
                }
            }
            Unit
        }
        9 -> DiskLruCache.c(payload as DiskLruCache, value as IOException)
        8 -> {
            val d = Analytics.getInstance()
            // A missing current item or chapter is logged as the text "null" rather than left out.
            val localDate = PlayerHolder.getInstance().currentItem?.getId()

            d.logEventWithParams("vip_popup_audio_click",
                mapOf(Pair("audio_id","${localDate}"),
                        Pair("chapter_index","${
                            PlayerHolder.getInstance().currentChapter()?.chapterId
                        }"),
                        Pair("sequence_no","${
                            PlayerHolder.getInstance().currentChapter()?.sequenceNo
                        }")))

            val gotoVipDialog = payload as GotoVipDialog
            // If btnWatchVip is unset, the call is skipped, but the click event above is still
            // logged.
            gotoVipDialog.btnWatchVip?.invoke(true)
            Unit
        }
        7 -> (payload as kotlin.text.f_2).b(value as Int)
        6 -> (payload as ForwardingFileSystem).onPathResult(value as Path, "listRecursively")
        5 -> {
            payload as AudioPlayActivity
            payload.lifecycleScope.launch(block = AudioPlayLoadCoroutine(payload, null))
            Unit
        }
        4 -> (payload as d5.e0_2).g(value as d5.b_2)
        3 -> {
            (payload as d5.a0_2).g = value as n5.a_2
            Unit
        }
        2 -> (payload as h6.q_2).call()
        // A push's big picture has loaded: one notification path, shared with the push chain.
        1 -> PushBitmapCallback(payload as PushDataBean, 1).invoke(value as Bitmap)
        0 -> {
            (value as LifecycleOwner).lifecycle.addObserver(ClearOnDestroyObserver(payload as DelegatingWrapper))
            Unit
        }
        else -> {
            // For a self-reference this prints "(this Collection)", so toString does not recurse.
            if (value === payload)
                "(this Collection)"
            else
                value.toString()
        }
    }
}
