/*
 * Four-argument suspend lambda that, on each call, stores the error and attempt number in a new
 * instance and runs it at once. It logs both under "polling_flow" and returns a Boolean that
 * depends only on the attempt count.
 */
package app.polling;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PollingRetryLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public long attempt;
    public Throwable cause;

    @Override
    public final Object invoke(Object collector, Object error, Object attemptNumber, Object completion) {
        Throwable throwable = (Throwable) error;
        // Accepts any Number for the attempt and reads it as a long, e.g. an Integer 2 becomes 2L.
        long attemptValue = ((Number) attemptNumber).longValue();
        PollingRetryLambda pollingRetryLambda = new PollingRetryLambda(4, (Continuation) completion);
        pollingRetryLambda.cause = throwable;
        pollingRetryLambda.attempt = attemptValue;
        return pollingRetryLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable throwable = cause;
        long attemptCount = attempt;
        AppUtils.logDebug("polling_flow", "retryWhen cause " + throwable + " attempt " + attemptCount);
        // True only when attemptCount is 3 or more: attempts 0, 1 and 2 give false, 3 and later
        // give true; the cause does not affect the result.
        return Boolean.valueOf(attemptCount >= 3);
    }

    public PollingRetryLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
