/*
 * Disposable handle that, when disposed, removes every pending post of its Runnable from the
 * holder's Handler, cancelling it.
 */
package app.coroutine2;

import app.coroutine.Disposable;

public final class RemoveCallbackHandle implements Disposable {
    public final HandlerHolder host;
    public final Runnable task;

    public RemoveCallbackHandle(HandlerHolder host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(this.task);
    }
}
