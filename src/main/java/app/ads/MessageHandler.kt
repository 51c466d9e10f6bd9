package app.ads

import android.os.Handler
import android.os.Message
import android.util.Log

import androidx.appcompat.app.o0_2

import app.dispatch.EventDispatcher
import app.event.ArcSegment
import app.event.EventTarget
import app.event.ListenerEntry
import app.loader.LoadResult
import app.loader.Loader
import app.loader.LoaderListener
import app.util.formatTag
import app.util.logPrefix

import com.teltavik.romance.free.App

import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet

/**
 * kind picks how target is cast: 0 treats it as an AdSlot, 1 as an EventDispatcher, and any other
 * value as a Loader. A mismatched kind fails with ClassCastException on the first message.
 */
class MessageHandler(private val target: Any, private val kind: Int) : Handler.Callback {
    override fun handleMessage(msg : Message) : Boolean {
        val view = target
         when(kind) {
            0 -> {
                view as AdSlot
                when (msg.what) {
                    // Fires 45 s after setLoadingWithTimeout(true) unless a load callback
                    // cancelled it. It clears the loading flag and reports through onAdLoaded, the
                    // same path load failures use. Any other what returns false so the Handler
                    // falls back to its own handleMessage.
                    1000 -> {
                        val msg = "placeName:" + view.placeName + " adtype:" + view.adType + " adunit:" + view.adUnit + " - load time out"
                        if (App.isDebug) {
                            Log.v(formatTag("TAG_AD"), logPrefix() + msg)
                        }
                        view.setLoadingWithTimeout(false)
                        AppHolder.activityTracker.getListener(view.placeName)?.onAdLoaded(view)
                        return true
                    }
                }
                return false
            }
            1 -> {
                view as EventDispatcher<*>
                // CopyOnWriteArraySet iterates a snapshot, so entries added during onEvent are not
                // seen in this pass.
                for (holder in view.listeners as CopyOnWriteArraySet<ListenerEntry>) {
                    if (!holder.cancelled && holder.pending) {
                        val result = holder.holder.d()
                        // The entry is reset and no longer pending before onEvent runs, so it is
                        // not delivered again.
                        holder.holder = o0_2(3)
                        holder.pending = false
                        (view.versionBytes as EventTarget).onEvent(holder.payload, result)
                    }
                    // If another message 1 is already queued, the loop stops and leaves the
                    // remaining pending entries to that later pass.
                    if ((view.handler as ArcSegment).handler.hasMessages(1)) {
                        break
                    }
                }
                return true
            }
            else -> {
                view as Loader
                when (msg.what) {
                    1 -> {
                        @Suppress("KotlinConstantConditions")
                        val data: List<SimpleFilmItem>? = msg.obj as List<SimpleFilmItem>
                        view.isInitialized = true
                        view.items = Collections.unmodifiableList(data)
                        // Computed after items are replaced but before listeners run, so listener
                        // side effects do not change whether notifyChanged fires.
                        val shouldNotify = view.shouldNotify()
                        for (listener in view.listeners as CopyOnWriteArraySet<LoaderListener>) {
                            listener.onLoaded(view)
                        }
                        if (shouldNotify) {
                            view.notifyChanged()
                        }
                        return true
                    }
                    3 -> {
                        val result = msg.obj as LoadResult<SimpleFilmItem?>
                        view.items = Collections.unmodifiableList(result.items)
                        val shouldNotify = view.shouldNotify()
                        // isReset sends onReset. Every other result is an error carrying
                        // result.code.
                        if (result.isReset) {
                            for (listener in view.listeners as CopyOnWriteArraySet<LoaderListener>) {
                                listener.onReset()
                            }
                        } else {
                            for (listener in view.listeners as CopyOnWriteArraySet<LoaderListener>) {
                                listener.onError(result.code)
                            }
                        }
                        if (shouldNotify) {
                            view.notifyChanged()
                        }
                        return true
                    }
                    2 -> {
                        val toadd = msg.arg1
                        val state = msg.arg2
                        // arg1 is subtracted from remaining. For example, 5 minus 2 gives 3 and
                        // nothing fires; a later arg1 of 3 gives 0, and with arg2 0 onFinished
                        // fires. The check is for exactly 0, so overshooting below zero never
                        // finishes.
                        view.remaining -= toadd
                        val rem = view.remaining
                        view.state = state
                        var isfinished = false
                        if (rem == 0 && state == 0) {
                            isfinished = true
                        }
                        if (isfinished) {
                            for (listener in view.listeners as CopyOnWriteArraySet<LoaderListener>) {
                                listener.onFinished(view)
                            }
                        }
                        return true
                    }
                }
                // Any unknown what for a Loader is treated as a programming error.
                throw IllegalStateException()
            }
        }
    }

}
