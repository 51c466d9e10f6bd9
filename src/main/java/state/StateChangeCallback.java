/*
 * Declares one callback that reports a refresh layout moving from a previous RefreshState to a
 * current one.
 */
package state;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface StateChangeCallback {

    void onStateChanged(RefreshLayout task,
                        RefreshState previousState,
                        RefreshState currentState);
}
