package app.handlers;

import com.teltavik.romance.free.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body with no suspension point. It calls initAdPool once and finishes in the same
 * step.
 */
public final class MainAccessCheckCoroutine extends xk.i implements Function2 {
    public final MainActivity activity;

    public MainAccessCheckCoroutine(MainActivity activity, vk.b_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final vk.b_2 create(Object obj, vk.b_2 continuation) {
        return new MainAccessCheckCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean argument is cast and then ignored. A non-Boolean value throws
        // ClassCastException here.
        return ((MainAccessCheckCoroutine) create((Boolean) obj, (vk.b_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wk.a_2 coroutineSingletons = wk.a_2.COROUTINE_SUSPENDED;
        qk.n_2.b(obj);
        this.activity.initAdPool();
        return Unit.a;
    }
}
