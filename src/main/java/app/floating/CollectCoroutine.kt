/*
 * Collects DetailPlayer.stateFlow into UiStateCollector, suspending while the collection runs.
 */
package app.floating

import app.playback.DetailPlayer

class CollectCoroutine {
    suspend fun run() {
        DetailPlayer.stateFlow.collect(UiStateCollector)
    }
}
