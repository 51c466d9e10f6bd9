/*
 * Implements one Flow type whose collect switches on an integer kind to pick a collection strategy
 * for the untyped divingFlow. Kind 0 and unknown kinds build a block and start it undispatched in
 * a scope bound to the caller's continuation. Kinds 1, 2 and 4 wrap the downstream collector in a
 * ForwardingCollector with a mode number. Kind 3 collects through a CountingCollector and can end
 * early through an owned abort exception. Kind 5 runs a suspending block against a
 * CheckedCollector built from the current coroutine context.
 */
package app.work.network

import androidx.slidingpanelayout.widget.d_2
import counting.CountingCollector
import config.NetworkUtil
import flowsupport.AbortCollectionException
import flowsupport.CheckedCollector
import flowsupport.CollectScope
import flowsupport.CombineBlock
import flowsupport.ForwardBlock
import forwarding.ForwardingCollector
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.y_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sl.p_2
import sl.u0_2
import sl.v0_2

/**
 * A flow whose collection behaviour is selected by [kind]; [divingFlow] holds the
 * source the selected behaviour works on.
 */
class FlowAdapter(@JvmField val divingFlow: Any?, @JvmField val kind: Int) : Flow<Any?> {

    /**
     * Wraps a suspending collector block as kind 5, so collect invokes the block with a
     * CheckedCollector.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(divingCollector: FlowCollector<Any?>) {
        // divingFlow must have the type that its kind casts to, and a mismatch only throws
        // ClassCastException when collect runs, not at construction.
        when (kind) {
            0 -> {
                val flows = divingFlow as Array<Flow<Any?>>
                val arrayFactory = FlowArrayFactory(flows, 0)
                val transform = CombineTransform(3, null)
                val block = CombineBlock(flows, arrayFactory, transform, divingCollector, null)
                // Runs the block in a scope bound directly to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scope = CollectScope(continuation.context, continuation)
                    NetworkUtil.startUndispatched(scope, scope, block)
                }
            }
            1 -> (divingFlow as d_2).collect(ForwardingCollector(divingCollector, 0))
            // Kinds 1 and 2 share the same source type and differ only in the mode passed to
            // ForwardingCollector, 0 or 1.
            2 -> (divingFlow as d_2).collect(ForwardingCollector(divingCollector, 1))
            3 -> {
                // The owner token tells this collection's abort apart from one of an outer collection.
                val owner = Any()
                val counter = y_2(0)
                try {
                    (divingFlow as v0_2).a.collect(CountingCollector(counter, divingCollector, owner, 3))
                } catch (e: AbortCollectionException) {
                    // An abort raised for an outer collection carries a different owner and is
                    // rethrown to end that collection. Only this collection's own abort is
                    // swallowed and treated as normal completion.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            4 -> (divingFlow as u0_2).collect(ForwardingCollector(divingCollector, 2))
            5 -> {
                val checkedCollector = CheckedCollector(divingCollector, coroutineContext)
                try {
                    (divingFlow as suspend FlowCollector<Any?>.() -> Unit).invoke(checkedCollector)
                } finally {
                    // Runs whether the block returns or throws, so releaseIntercepted is reached
                    // on every exit.
                    checkedCollector.releaseIntercepted()
                }
            }
            else -> {
                // Any kind outside 0 to 5 ends up here, treats divingFlow as a p_2 and runs it
                // undispatched in the same way as kind 0.
                val block = ForwardBlock(divingFlow as p_2, divingCollector, null)
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scope = CollectScope(continuation.context, continuation)
                    NetworkUtil.startUndispatched(scope, scope, block)
                }
            }
        }
    }
}
