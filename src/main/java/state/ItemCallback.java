package state;

import tasks.Task;

/**
 * Notified with the task that was removed.
 */
public interface ItemCallback {

    void onTaskRemoved(Task task);
}
