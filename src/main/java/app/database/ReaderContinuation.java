/*
 * Keeps the state of x_2.e across suspensions, including the saved owner, flow and argument. On
 * resume it records the value and re-enters e with itself as the continuation.
 */
package app.database;

import d5.l0_2;

import app.database.i;
import app.database.x_2;

// Suspend state of x_2.e
public final class ReaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public x_2 savedOwner;
    public i flow;
    public Object state;
    public final x_2 owner;
    public l0_2 savedArgument;
    public int position;

    public ReaderContinuation(x_2 manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object resumedResult) {
        this.state = resumedResult;
        int i = this.position;
        // The sign bit is set and the low bits are kept, so position 3 becomes 0x80000003.
        this.position = i | Integer.MIN_VALUE;
        // The argument is null on re-entry; its value stays in savedArgument.
        return this.owner.e(null, this);
    }
}
