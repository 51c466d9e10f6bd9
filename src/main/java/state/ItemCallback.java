/*
 * Declares one callback for a removed item, receiving the RefreshLayout it concerns.
 */
package state;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ItemCallback {

    void onTaskRemoved(RefreshLayout task);
}
