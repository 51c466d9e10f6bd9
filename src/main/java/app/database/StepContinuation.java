/*
 * Stores the state of p_2.a between suspensions. Resuming records the outcome, sets the sign bit
 * of position, and calls a again with this object.
 */
package app.database;

import app.database.p_2;

// Suspend state of p_2.a
public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object storedOutcome;
    public final p_2 owner;
    public p_2 savedOwner;
    public int position;

    public StepContinuation(p_2 wrapper, kotlin.coroutines.jvm.internal.ContinuationImpl serialization) {
        super(serialization);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object resumedResult) {
        this.storedOutcome = resumedResult;
        int i = this.position;
        // The low bits survive: position 1 becomes 0x80000001.
        this.position = i | Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
