/*
 * Runs a suspending block inside a transaction and is released through close.
 */
package app.database;

import kotlin.jvm.functions.Function2;

public interface TransactionScope extends AutoCloseable {

    Object withTransaction(boolean openNonExclusive, Function2 block, kotlin.coroutines.jvm.internal.ContinuationImpl suspendedContinuation);
}
