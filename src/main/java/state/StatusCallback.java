package state;

import tasks.Task;

/**
 * FullCallback combines this with removal and state-change listeners.
 */
public interface StatusCallback {

    void onTaskAdded(Task task);
}
