/*
 * Collects DetailPlayer.resumeFlow into a_2, built from the view model and 4, suspending while the
 * collection runs.
 */
package app.startup

import androidx.slidingpanelayout.widget.a_2
import app.playback.DetailPlayer

class StateCollector(private val viewModel: SubscriptionViewModel) {
    suspend fun collectState() {
        DetailPlayer.resumeFlow.collect(a_2(viewModel, 4))
    }
}
