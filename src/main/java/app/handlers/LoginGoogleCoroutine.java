/*
 * Runs LoginActivity.loginGoogle as a Kotlin suspend lambda of two arguments, a scope and a
 * continuation, for launching from coroutine code.
 */
package app.handlers;

import com.teltavik.romance.free.activity.LoginActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginGoogleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;

    public LoginGoogleCoroutine(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope and keeps only the activity and the new continuation. invoke
        // then runs that copy's body immediately.
        return ((LoginGoogleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginGoogleCoroutine(this.activity, continuation);
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before loginGoogle is called; the body never suspends
        // and always returns Unit.
        ResultKt.throwOnFailure(result);
        this.activity.loginGoogle();
        return Unit.INSTANCE;
    }
}
