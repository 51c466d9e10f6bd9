/*
 * Carries the state of x_2.a across suspensions. The saved owner, flow, query and block survive
 * between steps, and invokeSuspend records the resumed value before calling a again with this
 * object.
 */
package app.database;

import app.database.i;
import app.database.x_2;

import kotlin.jvm.functions.Function1;

// Suspend state of x_2.a
public final class ExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public x_2 savedOwner;
    public Object storedOutcome;
    public i flow;
    public String savedQuery;
    public Function1 savedBlock;
    public final x_2 owner;
    public int position;

    public ExecuteContinuation(x_2 manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object resumedResult) {
        this.storedOutcome = resumedResult;
        int i = this.position;
        // Only the sign bit changes, so the low bits still name the step: position 1 becomes
        // 0x80000001.
        this.position = i | Integer.MIN_VALUE;
        // The query and block arguments are null on re-entry; their values stay in savedQuery and
        // savedBlock.
        return this.owner.a(null, null, this);
    }
}
