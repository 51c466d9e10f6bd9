package app.floating

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives each play state of the shared player and updates the floating view to it.
 */
object UiStateCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        FloatViewManager.refreshRotation()
    }
}
