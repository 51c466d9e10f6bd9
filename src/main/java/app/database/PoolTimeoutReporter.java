/*
 * Builds the error raised when a pooled connection could not be acquired in time. The message says
 * whether a reader or a writer was wanted, then appends the writer pool's state followed by the
 * reader pool's. The whole text goes to r2_2.c0 with code 5.
 */
package app.database;

import android.database.SQLException;

import app.database.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q8.r2_2;

public final class PoolTimeoutReporter implements Function0 {
    public final h_2 pools;
    public final boolean reader;

    public PoolTimeoutReporter(h_2 bufferPool, boolean readerRequested) {
        this.pools = bufferPool;
        this.reader = readerRequested;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        h_2 poolManager = this.pools;
        boolean readerRequested = this.reader;

        String str = readerRequested ? "reader" : "writer";
        StringBuilder builder = new StringBuilder();
        builder.append("Timed out attempting to acquire a " + str + " connection.");
        builder.append("\n\nWriter pool:\n");

        // Each pool's d appends its own state to the shared builder. The writer pool goes first,
        // so the message lists it before the reader pool.
        poolManager.b.d(builder);
        builder.append("Reader pool:");
        builder.append('\n');
        poolManager.a.d(builder);

        String details = builder.toString();
        // An SQLException raised by the report is passed on to the caller of this callback.
        try {
            // Raises the timeout as an SQLException
            r2_2.c0(5, details);

        } catch (SQLException expected) {
            // The exception is rethrown unchanged, so the Unit return is reached only if c0
            // returns without throwing.
            throw expected;
        }
        return Unit.INSTANCE;
    }
}
