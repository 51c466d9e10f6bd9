/*
 * Continuation that stores the resumed value, sets the top bit of label, and re-enters
 * CoroutineOwner.resumeSuspended with itself, so that call can tell a resumption from a fresh
 * start.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public final CoroutineOwner owner;
    public Object result;

    public ResumeContinuation(CoroutineOwner coroutineOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.resumeSuspended(this.owner, this);
    }
}
