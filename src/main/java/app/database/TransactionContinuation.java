/*
 * Keeps the state of x_2.g between suspensions: target, index and operand. Resuming saves the
 * value in state and calls g again with this object.
 */
package app.database;

import app.database.x_2;

// Suspend state of x_2.g
public final class TransactionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final x_2 owner;
    public Object state;
    public Object savedTarget;
    public int savedIndex;
    public Object operand;
    public int position;

    public TransactionContinuation(x_2 manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object resumedResult) {
        this.state = resumedResult;
        int i = this.position;
        // Only the sign bit is added: position 2 becomes 0x80000002.
        this.position = i | Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry; savedTarget and operand keep what g needs.
        return this.owner.g(null, null, this);
    }
}
