/*
 * Runs one of many unrelated small jobs, choosing it by the integer code given at construction and
 * casting the two stored objects to the types that job expects. The constructor only stores
 * taskType, target and argument, and run() reads them afresh, so each run of one instance repeats
 * the same job. Any code not matched by an earlier branch falls to the final branch, which treats
 * target as a WorkHub. A code paired with objects of the wrong types fails with a
 * ClassCastException when run() executes.
 */
package com.unity3d.services.ads

import android.content.Context
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.view.Surface
import android.view.View

import androidx.appcompat.app.e0_2
import androidx.appcompat.app.r_2
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

import media.FrameSize
import media.ViewListener

import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.gms.internal.ads.b_2
import com.google.android.material.datepicker.c_2
import com.teltavik.romance.free.audio.base.AppConfig
import com.teltavik.romance.free.audio.bean.NovelDetailData
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.zhpan.bannerview.BannerViewPager

import sound.CursorUtils

import util.ArcSegment
import util.BookNewRefreshListener
import util.ChunkLog
import util.LoginFinishedCallback
import util.StateUpdateTask
import util.TagBooksObserver
import util.TimeMath

import render.RenderListener
import render.RenderTarget

import app.workinfo.WorkHolder
import app.workinfo.WorkHub

import surface.CompleterHandle

import coroutines.CoroutineOwner

import app.ads.util.TaskScope

import events.ConditionalEmitter

import eventdata.EventHolder

import fonts.FontCallback

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import player.ChapterInfo
import player.CoinUserDataOwner
import player.CompositeListener
import player.DeliveryMessage
import player.GenresListener
import player.MessageSender
import player.PlaybackPlayer
import player.PlaybackUpdate
import player.StateUpdater
import player.SyncEvent

import metrics.DecoderState

import decoder.DecoderListener

/**
 * target and argument are untyped so one class can carry every job; callers must pair each
 * taskType with objects of the types its branch casts to, for example 0 needs an
 * IUnityAdsLoadListener and a String.
 */
class DispatchRunnable(val taskType: Int, val target: Any?, val argument: Any?) : Runnable {
    @Override // java.lang.Runnable
    public override fun run() {
        // Assigned only in branch 10, either from the connectivity mapping or as 0 when reading
        // the active network throws SecurityException.
        var networkType: Int
        // Only branch 22 clears this; it starts true on every run, so an earlier run cannot leave
        // it false.
        var shouldUpdate = true
        when (taskType) {
            0 -> UnityAdsImplementation.a(target as IUnityAdsLoadListener, argument as String)
            1 -> BiddingBaseManager.a(target as BiddingBaseManager, argument as BiddingSignals)
            2 -> BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
            3 -> ShowOperationState.b(target as ShowOperationState, argument as String)
            4 -> ShowOperationState.d(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
            5 -> {
                // The audio service goes into a static field before the callback is signalled, so
                // code waiting on the signal sees the field already set; the cast allows the
                // service lookup to return null.
                CursorUtils.audioManager = (target as Context).getSystemService("audio") as AudioManager?
                (argument as LoginFinishedCallback).signal()
            }
            6 -> {
                val task = target as Runnable
                val resource = argument as r_2
                // The finally block calls d() on the r_2 even when the task throws, and the
                // exception still propagates out of run().
                try {
                    task.run()
                } finally {
                    resource.d()
                }
            }
            7 -> MetadataViewObserver.a(target as View, argument as MetadataViewObserver)
            8 -> {
                val holder = target as c_2
                val arc = holder.c as ArcSegment
                // The StateUpdater replaces holder.f before the StateUpdateTask is built, so the
                // task captures the new value.
                holder.f = (argument as StateUpdater).apply(holder.f)
                val arcconfig = StateUpdateTask(target, holder.f, 1)
                // Posts only while the thread behind the ArcSegment's looper is alive; otherwise
                // the new value stays in holder.f and nothing is posted.
                if (arc.handler.looper.thread.isAlive) arc.post(arcconfig)
            }
            9 -> {
                val bookNewRefreshListener = target as BookNewRefreshListener
                val context = argument as Context
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // Registers an e0_2 wrapping the listener for connectivity-change broadcasts on
                // the given context.
                context.registerReceiver(e0_2(bookNewRefreshListener, 1), filter)
            }
            10 -> {
                val bookNewRefreshListener2 = (target as e0_2).b as BookNewRefreshListener
                val context2 = argument as Context
                val connectivityManager = context2.getSystemService("connectivity") as ConnectivityManager?
                try {
                    val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
                    // Codes: 0 when there is no ConnectivityManager, 1 when there is no active or
                    // connected network, otherwise a code chosen from the transport type, e.g.
                    // TYPE_WIFI gives 2 and an unlisted type gives 8.
                    networkType = if (connectivityManager == null) 0
                    else if (networkInfo == null || !networkInfo.isConnected) 1 else {
                        when (networkInfo.type) {
                            ConnectivityManager.TYPE_WIFI -> 2
                            ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                                // subtypes are TelephonyManager network types
                                when (networkInfo.subtype) {
                                    // Mobile subtypes 1 and 2 give 3, the listed group gives 4, 13
                                    // gives 5, 18 gives 2, and any unlisted subtype gives 6.
                                    1, 2 -> 3
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    18 -> 2
                                    20 -> {
                                        // Subtype 20 yields 9 only on API 29 (Q) or later and 0
                                        // below it.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 9 else 0
                                    }
                                    else -> 6
                                }
                            }
                            ConnectivityManager.TYPE_WIMAX -> 5
                            ConnectivityManager.TYPE_ETHERNET -> 7
                            else -> 8
                        }
                    }
                } catch (e: SecurityException) {
                    // A SecurityException while reading the active network leaves the result at 0,
                    // which is then reported like any other code.
                    networkType = 0
                }

                // On API 31 (S) and later a code of 5 is not passed to updateNetworkType here; the
                // listener goes to a TagBooksObserver registered with TelephonyManager, and 5 is
                // reported directly only if registering or unregistering throws a
                // RuntimeException. Every other code, and any code on older APIs, goes straight to
                // updateNetworkType.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5){
                    try {
                        val telephonyManager = context2.getSystemService("phone") as TelephonyManager
                        val telephonyCallback = TagBooksObserver(bookNewRefreshListener2)
                        telephonyManager.registerTelephonyCallback(bookNewRefreshListener2.executor, telephonyCallback)
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback)
                    }
                    catch(e: RuntimeException){
                        bookNewRefreshListener2.updateNetworkType(5)
                    }
                }
                else bookNewRefreshListener2.updateNetworkType(networkType)
            }
            // Each emitter in the list receives the same value from the EventHolder, in list
            // order; an empty list does nothing.
            11 -> for (emitter in target as List<ConditionalEmitter>) emitter.emit((argument as EventHolder).value)
            12 -> {
                val endpoint = target as WorkHolder
                val executor = endpoint.renderer as RenderTarget
                executor.sizeListener.notifySize(argument as FrameSize)
            }
            // Cases 13 to 15 and the final else differ only in which listener method of the
            // WorkHub receives the argument.
            13 -> {
                TimeMath.value
                ((target as WorkHub).listener as RenderListener).onSizeChanged(argument as FrameSize)
            }
            14 -> {
                TimeMath.value
                ((target as WorkHub).listener as RenderListener).onError(argument as Exception)
            }
            15 -> {
                TimeMath.value
                ((target as WorkHub).listener as RenderListener).onRendererReleased(argument as String)
            }
            16 -> {
                Store.a(target as Int, argument as String)
            }
            17 -> {
                (target as FontCallback).onFontLoaded(argument as Typeface)
            }
            18 -> {
                val s = target as SphericalGLSurfaceView
                // The previous texture and surface are kept so they are released only after the
                // new ones are installed and every listener's player has been switched to the new
                // surface.
                val old1 = s.g
                val old2 = s.h
                val surf = Surface(argument as SurfaceTexture)
                s.g = argument
                s.h = surf
                // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (l in s.a as CopyOnWriteArrayList<CompleterHandle>) (l as SyncEvent).player.setVideoSurface(surf)
                // Both are null on the first call, when nothing was installed yet, and the safe
                // calls then skip release.
                old1?.release()
                old2?.release()
            }
            19 -> {
                CoroutineOwner.start(target as TaskScope, (argument as UUID).toString())
            }
            20 -> {
                val activity = argument as AudioDetailActivity
                val detail = target as NovelDetailData
                val tagList = detail.tagList
                // With a null or empty tag list the layout is hidden and run() returns before any
                // views are removed.
                if (tagList.isNullOrEmpty()) {
                    activity.mBinding.tagLayout.visibility = View.GONE
                    return
                }
                // Each tag becomes a pair of a view and its width; the width drives the fitting
                // loop below.
                val filteredTagList = tagList.map { AppConfig.createTagView(activity, it.name) }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) b_2.t(activity.mBinding.tagLayout)
                activity.mBinding.tagLayout.removeAllViews()
                // Tags are added in order while each fits the remaining width; e.g. width 300 and
                // tags of 120, 150 and 60 add the first two, leaving 30, then stop at 60, and
                // later tags are not tried even if narrower.
                var totalWidth = activity.mBinding.tagLayout.measuredWidth.toFloat()
                for (tagView in filteredTagList) {
                    if (tagView.second.toFloat() > totalWidth) break
                    activity.mBinding.tagLayout.addView(tagView.first)
                    totalWidth -= tagView.second.toFloat()
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) b_2.C(activity.mBinding.tagLayout)
            }
            21 -> {
                val banner = target as BannerViewPager
                // Detached banners, null data and a null i are ignored; otherwise the list is
                // replaced in full while the loop is stopped, then the loop restarts.
                if (banner.isAttachedToWindow) {
                    val bannerData = argument as List<*>?
                    if (bannerData != null && banner.i != null) {
                        banner.stopLoop()
                        banner.i.i.clear()
                        banner.i.i.addAll(bannerData)
                        banner.i.notifyDataSetChanged()
                        banner.f(banner.currentItem)
                        banner.d(bannerData)
                        banner.startLoop()
                    }
                }
            }
            22 -> {
                val playbackPlayer = target as PlaybackPlayer
                val msg = argument as PlaybackUpdate
                // Acknowledgements are subtracted first; the timeline work below runs only when
                // the count reaches 0, e.g. 3 pending minus an update carrying 3 gives 0.
                playbackPlayer.pendingOperationAcks -= msg.operationAcks
                val pendingTimelineChangesCount = playbackPlayer.pendingOperationAcks
                // The discontinuity is stored on the player, so it is kept across updates that
                // arrive while acknowledgements are still pending.
                if(msg.hasDiscontinuity){
                    playbackPlayer.pendingDiscontinuityReason = msg.discontinuityReason
                    playbackPlayer.pendingDiscontinuity = true
                }
                if(pendingTimelineChangesCount == 0){
                    val coinUserDataOwner = msg.playbackInfo as CoinUserDataOwner
                    // This value is passed on unchanged unless a discontinuity produces a new
                    // position below.
                    var maskingWindowPositionMs = -9223372036854775807L
                    val timeline = coinUserDataOwner.timeline

                    // When the timeline goes from non-empty to empty, the masking index and
                    // position are reset to -1 and 0.
                    if(!playbackPlayer.playbackInfo.timeline.isEmpty() && timeline.isEmpty()){
                        playbackPlayer.maskingWindowIndex = -1
                        playbackPlayer.maskingPositionMs = 0L
                    }

                    if (!timeline.isEmpty()) {
                        val resolvedPeriods = (timeline as CompositeListener).parts
                        val periods = listOf(*resolvedPeriods)
                        // The period count must equal the chapter info count before they are
                        // paired by index.
                        ChunkLog.checkState(periods.size == playbackPlayer.chapterInfos.size)
                        for (i in periods.indices) {
                            (playbackPlayer.chapterInfos[i] as ChapterInfo).viewListener = periods[i] as ViewListener
                        }
                    }
                    if (playbackPlayer.pendingDiscontinuity) {
                        // A discontinuity that lands on the same period and requested position as
                        // the current playback info is not reported as a position update.
                        if(coinUserDataOwner.periodId.equals(playbackPlayer.playbackInfo.periodId) && coinUserDataOwner.requestedPositionUs == playbackPlayer.playbackInfo.positionUs){
                            shouldUpdate = false
                        }
                        if(shouldUpdate) {
                            // For a non-ad period in a non-empty timeline the position is shifted
                            // by the period's offset in its window, e.g. requested 5,000,000 plus
                            // offset 2,000,000 gives 7,000,000; otherwise the requested position
                            // is used as is.
                            maskingWindowPositionMs = if (!timeline.isEmpty() && !coinUserDataOwner.periodId.isAd()) {
                                timeline.getPeriod(coinUserDataOwner.periodId.uid, playbackPlayer.period)
                                coinUserDataOwner.requestedPositionUs + playbackPlayer.period.positionInWindowUs
                            } else {
                                coinUserDataOwner.requestedPositionUs
                            }
                        }
                    }
                    else shouldUpdate = false
                    // The flag is cleared on every completed update, whether or not a position
                    // change is reported.
                    playbackPlayer.pendingDiscontinuity = false
                    playbackPlayer.updatePlaybackInfo(coinUserDataOwner, 1, shouldUpdate, playbackPlayer.pendingDiscontinuityReason, maskingWindowPositionMs, -1,
                        false);
                }
            }

            23 -> {
                val message = argument as DeliveryMessage
                (target as MessageSender)
                try {
                    synchronized (message){}
                    try{
                        // markProcessed(true) runs in finally, so the message is marked even when
                        // the receiver throws.
                        message.receiver.handleMessage(message.type, message.payload)
                    }
                    finally {
                        message.markProcessed(true)
                    }
                } catch (e: GenresListener) {
                    // A GenresListener thrown while delivering is logged and rethrown wrapped in a
                    // RuntimeException, so it escapes run().
                    ChunkLog.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }

            // Cases 24 to 28 each forward one media metrics event to the DecoderState's playback
            // session; the argument's type must match the branch.
            24 -> (target as DecoderState).playbackSession.reportTrackChangeEvent(
                argument as TrackChangeEvent
            )

            25 -> (target as DecoderState).playbackSession.reportNetworkEvent(
                argument as NetworkEvent
            )

            26 -> (target as DecoderState).playbackSession.reportPlaybackErrorEvent(
                argument as PlaybackErrorEvent
            )

            27 -> (target as DecoderState).playbackSession.reportPlaybackMetrics(
                argument as PlaybackMetrics
            )

            28 -> (target as DecoderState).playbackSession.reportPlaybackStateEvent(
                argument as PlaybackStateEvent
            )

            else -> {
                // Every code not matched above, including negative ones, lands here and reports a
                // released decoder.
                TimeMath.value
                ((target as WorkHub).listener as DecoderListener).onDecoderReleased(argument as String)
            }

        }
    }
}
