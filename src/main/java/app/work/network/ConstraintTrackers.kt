/*
 * Starts a coroutine on the given dispatcher that collects the flow built by normalFrequency for
 * the WorkSpec, passing its values to a c_2 created from the listener and spec.
 */
@file:JvmName("ConstraintTrackers")

package app.work.network

import androidx.slidingpanelayout.widget.c_2
import app.work.controllers.NetworkControllersImpl
import app.work.logging.WorkLog
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@JvmField
val tag: String = WorkLog.tagWithPrefix("WorkConstraintsTracker")

fun NetworkControllersImpl.trackConstraints(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: GenresListener
): Job {
    // The new scope has no parent Job, so cancelling the returned Job is how a caller stops
    // tracking.
    return CoroutineScope(dispatcher).launch {
        val aggregate = normalFrequency(spec)
        aggregate.collect(c_2(2, listener, spec))
    }
}
