package adpool;

import app.ads.AdSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The pool's init coroutine, launched once per process (AdPool.initialized). It has no suspension
 * point: it starts loading every slot that has no ad ready, so a later show finds one.
 */
public final class AdPoolInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AdPool pool;

    public AdPoolInitCoroutine(AdPool pool, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pool = pool;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdPoolInitCoroutine(this.pool, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdPoolInitCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        for (AdSlot slot : this.pool.slots) {
            if (!slot.isReady()) {
                slot.load();
            }
        }
        return Unit.INSTANCE;
    }
}
