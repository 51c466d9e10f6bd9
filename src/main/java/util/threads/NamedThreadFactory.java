/*
 * Creates threads through the platform default factory, wraps each task in a PrioritizedRunnable
 * built with the value 2, and names each thread with the prefix followed by a bracketed sequence
 * number.
 */
package util.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.PrioritizedRunnable;

/**
 * 自定义线程工厂，按 namePrefix 为新线程命名。
 * 计数器从 0 开始递增。
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // 包装成 PrioritizedRunnable 后交给默认工厂创建线程
        Thread thread = defaultFactory.newThread(new PrioritizedRunnable(2, r));
        // getAndIncrement keeps the numbers unique even when threads are created concurrently; for
        // example, the prefix "io" gives "io[0]", then "io[1]".
        int index = threadCounter.getAndIncrement();
        StringBuilder name = new StringBuilder();
        name.append(namePrefix);
        name.append('[').append(index).append(']');
        thread.setName(name.toString());
        return thread;
    }
}
