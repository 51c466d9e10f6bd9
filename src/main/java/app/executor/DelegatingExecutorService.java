/*
 * ExecutorService that forwards every call unchanged to one wrapped ThreadPoolExecutor, so callers
 * see only the interface while the pool stays fixed for the wrapper's lifetime. Submission, bulk
 * invocation, shutdown, termination checks and toString all go straight through, and any exception
 * the pool throws reaches the caller unchanged. The class also carries two statics shared by every
 * instance: a volatile counter and a keep-alive length in milliseconds.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * The field is static and volatile, so a write from one thread is visible to readers on other
     * threads. Volatile alone does not make an increment atomic.
     */
    public static volatile int activeCount;

    public final ThreadPoolExecutor executor;

    /**
     * TimeUnit converts 10 seconds to 10000 milliseconds.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10L);

    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return executor.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return executor.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    /**
     * shutdown stops new submissions while already queued tasks still run. shutdownNow, below,
     * also interrupts the workers and returns the tasks that never started.
     */
    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return executor.invokeAll(collection, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(collection, timeout, unit);
    }

    @Override
    public final Future submit(Runnable runnable, Object value) {
        return executor.submit(runnable, value);
    }

    @Override
    public final Future submit(Callable callable) {
        return executor.submit(callable);
    }
}
