/*
 * Emits true into the view model's vipState flow each time it is invoked.
 */
package app.startup

class LoginStateUpdater(private val viewModel: SubscriptionViewModel) {
    suspend fun invoke() {
        viewModel.vipState.emit(true)
    }
}
