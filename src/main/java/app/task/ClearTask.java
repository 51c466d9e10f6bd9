/*
 * Background task that clears the holder's stored previous state and gives a null result.
 */
package app.task;

import app.workinfo.StateHolder;

public final class ClearTask extends ResultTask {
    public ClearTask(StateHolder h) {
        super(h);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Once previousState is null, the next kind-1 PostTask no longer sees an identical earlier
        // object, so it always pushes its JSON.
        this.holder.previousState = null;
        return null;
    }
}
