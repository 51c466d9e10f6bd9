package app.handlers;

import com.teltavik.romance.free.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body with no suspension point. It calls checkNotificaitonOpen once and finishes in
 * the same step.
 */
public final class MainNotificationCheckCoroutine extends xk.i implements Function2 {
    public final MainActivity activity;

    public MainNotificationCheckCoroutine(MainActivity activity, vk.b_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final vk.b_2 create(Object obj, vk.b_2 continuation) {
        return new MainNotificationCheckCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to pl.i0_2 and then ignored. Any other type throws
        // ClassCastException.
        return ((MainNotificationCheckCoroutine) create((pl.i0_2) obj, (vk.b_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wk.a_2 coroutineSingletons = wk.a_2.COROUTINE_SUSPENDED;
        qk.n_2.b(obj);
        this.activity.checkNotificaitonOpen();
        return Unit.a;
    }
}
