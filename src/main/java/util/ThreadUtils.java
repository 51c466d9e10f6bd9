/*
 * Static helper returning the calling thread's numeric id.
 */
package util;

public abstract class ThreadUtils {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
