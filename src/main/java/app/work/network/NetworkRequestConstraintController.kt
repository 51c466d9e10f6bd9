/*
 * Acts as an event filter for work whose constraints carry a network request. accepts selects
 * those specs. resolve builds a state stream from a ConstraintFlowBlock that holds the constraints
 * and this controller. isExpired returns false for specs it does not accept and throws for the
 * rest.
 */
package app.work.network

import android.net.ConnectivityManager
import events.EventFilter
import flows.StateStream
import flows.StreamBuilders
import androidx.work.impl.model.WorkSpec
import androidx.work.Constraints

class NetworkRequestConstraintController(val connManager: ConnectivityManager) :
    EventFilter {

    override fun resolve(constraints: Constraints): StateStream {
        return StreamBuilders.build(ConstraintFlowBlock(constraints, this, null))
    }

    override fun accepts(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.network.request != null
    }

    override fun isExpired(workSpec: WorkSpec): Boolean {
        // Specs without a network request return false here, so the exception below is thrown only
        // for accepted specs.
        if (!accepts(workSpec)) {
            return false
        }
        throw IllegalStateException(
            "isCurrentlyConstrained() must never be called "
                    + "onNetworkRequestConstraintController. isCurrentlyConstrained() is called "
                    + "only on older platforms where NetworkRequest isn't supported"
        )
    }
}
