/*
 * Emits the given deep link into the view model's userInfo flow.
 */
package app.startup

import app.deeplink.DeepLinkBean

class ValueUpdater(
    private val viewModel: SubscriptionViewModel,
    private val flowValue: DeepLinkBean
) {
    suspend fun update() {
        viewModel.userInfo.emit(flowValue)
    }
}
