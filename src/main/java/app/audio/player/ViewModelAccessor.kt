/*
 * Returns one ViewModel piece of the activity, chosen by type. A type of 0 gives the default
 * factory, 1 the ViewModelStore, and anything else the default creation extras.
 */
package app.audio.player

import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

class ViewModelAccessor (
    val activity: AudioPlayActivity,
    val type: Int
): Function0<Any?> {

    override fun invoke(): Any? {
        return when( type){
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}
