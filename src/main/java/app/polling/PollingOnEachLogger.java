/*
 * Two-argument suspend lambda that logs each item it receives at debug level under the
 * "polling_flow" tag. invoke goes through create to get a new instance holding the item, then runs
 * it immediately with Unit.
 */
package app.polling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PollingOnEachLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    @Override
    public final Continuation create(Object item, Continuation completion) {
        PollingOnEachLogger pollingOnEachLogger = new PollingOnEachLogger(2, completion);
        pollingOnEachLogger.value = item;
        return pollingOnEachLogger;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        // Items must be Strings; any other type throws ClassCastException here before anything is
        // logged.
        return ((PollingOnEachLogger) create((String) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppUtils.logDebug("polling_flow", "onEach " + ((String) value));
        return Unit.INSTANCE;
    }

    public PollingOnEachLogger(int arity, Continuation completion) {
        super(arity, completion);
    }
}
