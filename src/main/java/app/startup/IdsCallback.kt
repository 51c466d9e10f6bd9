/*
 * Serves as a three-argument callback (flag, string, list) and routes it by kind. Kind 0 runs
 * BookNewObserver in the SubscriptionViewModel's scope on the main dispatcher. Any other kind
 * posts f_2 to the VIPActivity's UI thread. The target must match the kind, or the cast throws.
 */
package app.startup

import androidx.fragment.app.f_2
import androidx.lifecycle.viewModelScope
import com.teltavik.romance.free.activity.VIPActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IdsCallback(val target: Any, val kind: Int) :
    Function3<Boolean, String, List<*>, Unit> {
    override fun invoke(p1: Boolean, p2: String, p3: List<*>) {
        when (kind) {
            0 -> {
                val vm = (target as SubscriptionViewModel);
                vm.viewModelScope.launch(Dispatchers.Main) {
                    BookNewObserver(p1, p3, vm, p2).run()
                };

            }
            else -> {
                (target as VIPActivity).runOnUiThread(f_2(p1, target, p3, p2, 10))
            }
        }
    }
}
