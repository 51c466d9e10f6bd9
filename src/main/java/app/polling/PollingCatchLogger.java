/*
 * Three-argument suspend lambda that handles errors: each invoke builds a fresh instance holding
 * the thrown error and runs it at once. That run prints the error's stack trace and logs under the
 * "polling_flow" tag.
 */
package app.polling;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PollingCatchLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable cause;

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        Throwable throwable = (Throwable) error;
        // A new instance per call keeps each error in its own cause field.
        PollingCatchLogger pollingCatchLogger = new PollingCatchLogger(3, (Continuation) completion);
        pollingCatchLogger.cause = throwable;
        return pollingCatchLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke passes Unit, so this returns normally.
        ResultKt.throwOnFailure(result);
        cause.printStackTrace();
        Unit unit = Unit.INSTANCE;
        // Concatenates Unit, not the cause, so the logged text is always "catch kotlin.Unit"; the
        // error appears only in the printed stack trace.
        AppUtils.logError("polling_flow", "catch " + unit);
        return unit;
    }

    public PollingCatchLogger(int arity, Continuation completion) {
        super(arity, completion);
    }
}
