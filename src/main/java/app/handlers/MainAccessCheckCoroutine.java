/*
 * Kotlin suspend-lambda body of two arguments that calls MainActivity.initAdPool once and
 * completes in the same step without suspending.
 */
package app.handlers;

import com.teltavik.romance.free.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainAccessCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainAccessCheckCoroutine(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Builds a fresh instance bound to the given continuation and carries over the activity; the
     * first argument is not kept.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MainAccessCheckCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean or null, or the cast throws ClassCastException; its
        // value is never used.
        return ((MainAccessCheckCoroutine) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried by the resume value, if there is one, before the activity
        // is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.activity.initAdPool();
        return Unit.INSTANCE;
    }
}
