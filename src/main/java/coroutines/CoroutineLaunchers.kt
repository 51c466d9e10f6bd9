package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

/**
 * Starts the app's coroutines. A coroutine body is a suspend block compiled as a class (a
 * SuspendLambda that is a Function2 of scope and continuation), passed here as that Function2.
 */
object CoroutineLaunchers {

    /**
     * Launches coroutine in scope. A null context or start takes the default (no extra context,
     * CoroutineStart.DEFAULT); mask tells which of the two the caller left out (bit 1 context,
     * bit 2 start), as in launch's default-argument form.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        coroutine: Function2<*, *, *>,
        mask: Int = 3
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(ctx, st, coroutine as suspend CoroutineScope.() -> Unit)
    }

    /** Launches coroutine in scope with the default context and start. */
    @JvmStatic
    fun launchWith(scope: CoroutineScope, coroutine: Function2<*, *, *>): Job =
        launch(scope, null, null, coroutine, 3)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun newJob(): Job = Job()

    @JvmStatic
    fun mainScope(): CoroutineScope = MainScope()

    /** Runs block on the calling thread until it completes and returns its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** Passes an uncaught exception to the context's handler, or the thread's. */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun handleException(context: CoroutineContext, cause: Throwable) {
        handleCoroutineException(context, cause)
    }
}
