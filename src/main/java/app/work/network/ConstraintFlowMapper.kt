package app.work.network

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

class ConstraintFlowMapper :
    suspend (FlowCollector<ConstraintsState>, Array<ConstraintsState>) -> Unit {

    // Emits the first state that isn't ConstraintsMet, or ConstraintsMet when all are met.
    override suspend fun invoke(collector: FlowCollector<ConstraintsState>, values: Array<ConstraintsState>) {
        // An empty array emits ConstraintsMet.
        var match: ConstraintsState? = null
        for (state in values) {
            // Array order decides which unmet state wins when several are unmet.
            if (state != ConstraintsMet) {
                match = state
                break
            }
        }
        collector.emit(match ?: ConstraintsMet)
    }
}
