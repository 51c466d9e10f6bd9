/*
 * Declares one callback for an added item, receiving the RefreshLayout it concerns.
 */
package state;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface StatusCallback {

    void onTaskAdded(RefreshLayout task);
}
