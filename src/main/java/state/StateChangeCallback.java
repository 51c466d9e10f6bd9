package state;

import status.TaskState;
import tasks.Task;

public interface StateChangeCallback {

    /**
     * Both states are passed, so listeners can act on the transition itself.
     */
    void onStateChanged(Task task,
                        TaskState previousState,
                        TaskState currentState);
}
