/*
 * Stores the state of x_2.f between suspensions: saved owner, flag, flow and outcome. Resuming
 * records the value and re-enters f with this object.
 */
package app.database;

import app.database.i;
import app.database.x_2;

// Suspend state of x_2.f
public final class WriterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public x_2 savedOwner;
    public boolean savedFlag;
    public i flow;
    public Object storedOutcome;
    public final x_2 owner;
    public int position;

    public WriterContinuation(x_2 manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object resumedResult) {
        this.storedOutcome = resumedResult;
        int i = this.position;
        // The sign bit is set and the low bits are kept, so position 1 becomes 0x80000001.
        this.position = i | Integer.MIN_VALUE;
        // false is passed on re-entry, and the original value remains in savedFlag.
        return this.owner.f(false, this);
    }
}
