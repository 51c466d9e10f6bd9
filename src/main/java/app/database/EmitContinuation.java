/*
 * Holds the locals of k_2.emit across a suspension. When resumed, it stores the result and
 * re-enters emit with itself, so emit can continue from the saved position.
 */
package app.database;

import app.database.k_2;

// Suspend state of k_2.emit
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public kotlinx.coroutines.flow.FlowCollector savedState;
    public int position;
    public Object storedOutcome;

    public final k_2 owner;

    public EmitContinuation(k_2 iterationHack, kotlin.coroutines.Continuation emitRoundContinuation) {
        super(emitRoundContinuation);
        this.owner = iterationHack;
    }

    @Override
    public final Object invokeSuspend(Object resumedResult) {
        this.storedOutcome = resumedResult;
        int i = this.position;
        // Sets the sign bit while keeping the low bits: position 2 becomes 0x80000002.
        this.position = i | Integer.MIN_VALUE;
        // The value argument is null on re-entry. savedState and storedOutcome stay in this
        // object.
        return this.owner.emit(null, this);
    }
}
