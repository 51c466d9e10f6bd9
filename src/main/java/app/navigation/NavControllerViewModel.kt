/*
 * Keeps one ViewModelStore per string key for a NavController and clears them all when this view
 * model is cleared.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

import java.util.LinkedHashMap

/** The [ViewModel] that holds the viewModelStores for a NavController. */
class NavControllerViewModel : ViewModel() {

    /** All the ViewModelStores controlled by this [NavControllerViewModel]. */
    val viewModelStores = LinkedHashMap<String, ViewModelStore>()

    /**
     * Clears each store, dropping its view models, before emptying the map itself.
     */
    public override fun onCleared() {

        viewModelStores.values.forEach {
            it.clear()
        }
        viewModelStores.clear()
    }

    /**
     * Keys appear in insertion order, e.g. NavControllerViewModel{1a2b3c} ViewModelStores (a, b).
     */
    override fun toString(): String {
        val sb = StringBuilder("NavControllerViewModel{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val iterator = viewModelStores.keys.iterator()
        while (iterator.hasNext()) {
            sb.append(iterator.next())
            if (iterator.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

}
