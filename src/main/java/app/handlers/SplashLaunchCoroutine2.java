/*
 * Coroutine body that shows the splash ad slot when it runs, unless the splash activity is already
 * finishing. create copies the activity and slot into a fresh instance for each new continuation.
 * invoke builds one such instance and runs it at once with Unit as its input.
 */
package app.handlers;

import com.teltavik.romance.free.activity.SplashActivity;

import app.ads.AdSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashLaunchCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSlot callback;
    public final SplashActivity splashActivity;

    public SplashLaunchCoroutine2(final SplashActivity splashActivity, final AdSlot callback,
        final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.splashActivity = splashActivity;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation2) {
        return new SplashLaunchCoroutine2(splashActivity, callback, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SplashLaunchCoroutine2) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any work is done.
        kotlin.ResultKt.throwOnFailure(o);
        // Nothing is shown if the activity is finishing, and a null slot is skipped too. The body
        // never suspends and returns Unit on every path that does not throw.
        if (splashActivity.isFinishing()) {
            return Unit.INSTANCE;
        }
        final AdSlot callback = this.callback;
        if (callback != null) {
            callback.show("splash");
        }
        return Unit.INSTANCE;
    }
}
