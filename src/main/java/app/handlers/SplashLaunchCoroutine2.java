package app.handlers;

import com.teltavik.romance.free.activity.SplashActivity;

import app.ads.AdSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows the splash ad slot with the "splash" placement. It shows nothing when
 * the activity is already finishing or no slot was given.
 */
public final class SplashLaunchCoroutine2 extends xk.i implements Function2 {
    public final AdSlot callback;
    public final SplashActivity splashActivity;

    public SplashLaunchCoroutine2(final SplashActivity splashActivity, final AdSlot callback,
        final vk.b_2 continuation2) {
        super(2, continuation2);
        this.splashActivity = splashActivity;
        this.callback = callback;
    }

    @Override
    public final vk.b_2 create(final Object o, final vk.b_2 continuation2) {
        return new SplashLaunchCoroutine2(splashActivity, callback, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SplashLaunchCoroutine2) create((pl.i0_2) o, (vk.b_2) o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final wk.a_2 coroutineSingletons = wk.a_2.COROUTINE_SUSPENDED;
        qk.n_2.b(o);
        // A finishing activity must not show an ad; the body ends without touching the slot.
        if (splashActivity.isFinishing()) {
            return Unit.a;
        }
        final AdSlot callback = this.callback;
        if (callback != null) {
            callback.show("splash");
        }
        return Unit.a;
    }
}
