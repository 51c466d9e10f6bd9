/*
 * Reacts to a value or a completion cause for five cases chosen by caseIndex, casting first and
 * second to what each case expects. Case 0 cancels a job and forwards the received state to a
 * sink. Case 1 reports the cause, closes an actor's message channel and fails every queued update.
 * Case 2 removes a task from a handler, and case 3 settles a future-like object. All other indexes
 * stop a worker and cancel a pending result.
 */
package app.work.network

import actors.MessageActor
import async.AsyncResult
import async.CancellableJob
import channels.ElementSink
import channels.FailedResult
import channels.MessageChannel
import channels.ScopedSink
import app.measurement.client.DispatchTask
import handlers.HandlerDispatcher
import java.util.concurrent.CancellationException
import kotlin.Unit
import pending.PendingResult
import stopping.StopException
import store.UpdateMessage
import work.StoppableWorker

class ControllerCallback(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val actual = first as CancellableJob
                // The value must be a ConstraintsState; the job is cancelled first, then that same
                // state is offered to the sink.
                val stopReason = value as ConstraintsState
                actual.cancel(null)
                val channelCall = second as ElementSink
                (channelCall as ScopedSink).offer(stopReason)
            }
            1 -> {
                val throwable = value as Throwable?
                val callback = first as androidx.concurrent.futures.p_2
                // The callback sees the cause before the channel is closed with that same cause.
                callback.invoke(throwable)
                val request = (second as MessageActor).queue as MessageChannel
                request.closeWith(throwable, false)
                // Fail every message that is still queued.
                while (true) {
                    // A FailedResult from poll is treated like an empty queue and ends the loop.
                    var next: Any? = request.poll()
                    if (next is FailedResult) {
                        next = null
                    }
                    if (next == null) {
                        break
                    }
                    val msg = next as UpdateMessage
                    // When throwable is null, each message fails with a new CancellationException
                    // carrying a fixed message instead.
                    msg.ack.fail(
                        throwable ?: CancellationException(
                            "DataStore scope was cancelled before updateData could complete"
                        )
                    )
                }
            }
            // Handler.removeCallbacks drops only posts that have not run yet; a task already
            // running is not affected.
            2 -> (first as HandlerDispatcher).handler.removeCallbacks(second as DispatchTask)
            3 -> {
                val throwable = value as Throwable?
                val callback = first as androidx.concurrent.futures.k_2<Any?>
                // A null throwable counts as success, and second's completed value goes to
                // callback.a. A CancellationException sets d, and only if cancel(true) on b's
                // future returns true are a, b and c cleared. Any other throwable goes to
                // callback.b.
                when {
                    throwable != null -> {
                        if (throwable is CancellationException) {
                            callback.d = true
                            val future = callback.b
                            if (future != null && future.b.cancel(true)) {
                                callback.a = null
                                callback.b = null
                                callback.c = null
                            }
                        } else {
                            callback.b(throwable)
                        }
                    }
                    else -> callback.a((second as AsyncResult).completedValue())
                }
            }
            else -> {
                // Only a StopException stops the worker, with its reason. Any other cause, null
                // included, skips that step, but the pending result is cancelled with false in
                // every case.
                val throwable = value as Throwable?
                if (throwable is StopException) {
                    val result = throwable.reason
                    val work = first as StoppableWorker
                    work.stop(result)
                }
                (second as PendingResult).cancel(false)
            }
        }
    }
}
