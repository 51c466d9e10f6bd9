/*
 * Starts loading the splash screen's ad as a Kotlin suspend lambda taking a Boolean and a
 * continuation. invoke unboxes the Boolean, and create copies it into adEnabled of a fresh
 * instance bound to the same SplashActivity; invokeSuspend then reads that flag.
 */
package app.handlers;

import com.teltavik.romance.free.activity.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ads.AdManager;
import app.ads.AdSlot;
import app.ads2.AdHelper;

public final class SplashAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; defaults to false on the instance built by the constructor alone.
     */
    public boolean adEnabled;
    public final SplashActivity activity;

    public SplashAdCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a Boolean: anything else throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) value).booleanValue();
        return ((SplashAdCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        SplashAdCoroutine splashAdCoroutine = new SplashAdCoroutine(this.activity, continuation);
        splashAdCoroutine.adEnabled = booleanValue;
        return splashAdCoroutine;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // With the flag false nothing is requested. With it true, the allSplash_admob slot is
        // looked up, and a null slot is skipped without error.
        boolean enabled = this.adEnabled;
        SplashActivity splashActivity = this.activity;
        if (enabled) {
            AdSlot adSlot = AdHelper.getAdManager().getAd("allSplash_admob");
            if (adSlot != null) {
                // The activity's adListener is registered before load is called, so callbacks
                // raised by the load reach the activity.
                adSlot.registerListener(splashActivity.adListener);
                adSlot.load();
            }
        }
        return Unit.INSTANCE;
    }
}
