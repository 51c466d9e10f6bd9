/*
 * Thread factory that wraps each task in a DispatchTask, lets the delegate factory create the
 * thread, and names it "glide-" + name + "-thread-" + counter. The counter starts at 0, so with
 * the name "source" the first two threads are "glide-source-thread-0" and "glide-source-thread-1".
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.measurement.client.DispatchTask;

public final class NamedThreadFactory implements ThreadFactory {

    public final AppHolder policy = AppHolder.instance;

    public final SimpleThreadFactory delegate;
    public final String name;

    /**
     * The AtomicInteger keeps thread numbers distinct when threads are created concurrently.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final boolean daemon;

    public NamedThreadFactory(SimpleThreadFactory delegate, String name, boolean daemon) {
        this.delegate = delegate;
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable wrapped = new DispatchTask(19, this, runnable);
        Thread result = delegate.newThread(wrapped);
        result.setName("glide-" + name + "-thread-" + threadCounter.getAndIncrement());
        return result;
    }
}
