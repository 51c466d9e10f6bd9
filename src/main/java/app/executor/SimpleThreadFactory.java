/*
 * Thread factory that makes each thread a new CoroutineOwner running the given task, so
 * CoroutineOwner must be a Thread subclass.
 */
package app.executor;

import remote.CoroutineOwner;

import java.util.concurrent.ThreadFactory;

public final class SimpleThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new CoroutineOwner(runnable);
    }
}
