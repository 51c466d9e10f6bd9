/*
 * Forwards both database operations to one of two delegate types chosen by kind: 0 goes to x_2,
 * and any other value goes to g5.d_2. Both methods switch on the same field, so the delegate's
 * real type must match kind or the cast fails at the first call.
 */
package app.database;

import app.database.x_2;

import kotlin.jvm.functions.Function1;

public final class ConnectionDelegate implements ConnectionProvider, d5.w_2 {
    public final int kind;
    public final Object delegate;

    public ConnectionDelegate(Object transactionController, int type) {
        this.kind = type;
        this.delegate = transactionController;
    }

    @Override
    public final Object a(String str, Function1 command, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        switch (this.kind) {
            case 0:
                // The string, command and continuation pass through unchanged, so suspension and
                // results come straight from the delegate.
                return ((x_2) this.delegate).a(str, command, continuationImpl);
            default:
                return ((g5.d_2) this.delegate).a(str, command, continuationImpl);
        }
    }

    @Override
    public final m5.a_2 getDatabase() {
        switch (this.kind) {
            case 0:
                return ((x_2) this.delegate).a;
            default:
                return ((g5.d_2) this.delegate).a;
        }
    }
}
