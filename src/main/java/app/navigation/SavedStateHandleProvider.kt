package app.navigation

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.SavedStateViewModelFactory
import kotlin.jvm.internal.Lambda

/**
 * Lazy values of a [LoadEvent]: kind 0 builds its default view model factory,
 * any other kind rejects access to its saved state handle.
 */
class SavedStateHandleProvider(
    val entry: LoadEvent,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Each call with kind 0 builds a new factory, and every nonzero kind throws on every call.
     */
    override fun invoke(): Any =
        when (kind) {
            // Application is null when the entry has no context or its application context is not
            // an Application. Arguments are copied into a new Bundle.
            0 -> SavedStateViewModelFactory(
                (entry.context?.applicationContext as? Application),
                entry,
                entry.arguments?.let(::Bundle)
            )
            else -> throw IllegalStateException(
                "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the" +
                    " NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the" +
                    " CREATED state)."
            )
        }

}
