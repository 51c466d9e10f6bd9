/*
 * Attaches one throwable to another's suppressed list through a reflectively found
 * Throwable.addSuppressed, and does nothing when that method is not found. The lookup runs once,
 * when SuppressedMethodHolder is first used.
 */
package exceptions

import java.lang.reflect.Method

open class ThrowableSuppressor() {
    constructor(@Suppress("UNUSED_PARAMETER") flag: Int) : this()

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // When the lookup found nothing, the safe call skips invoke and exception is not recorded.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    // Throwable.addSuppressed is looked up reflectively, as it may be missing on older runtimes
    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // Matching on both the name and a single Throwable parameter ignores any other method
            // of that name.
            addSuppressedMethod = methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
            }

            methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }
}
