/*
 * Records one throwable as suppressed by another, handing the work to the base class only when the
 * reflectively read SDK version is below 19.
 */
package app.util.suppress

import exceptions.a_2

open class SuppressingThrowableStrategy : a_2 {
    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    final override fun a(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersionHolder.sdkInt
        // A null version, from a failed or non-positive lookup, falls through to addSuppressed, as
        // does any version of 19 or higher.
        if (sdkVersion != null && sdkVersion < 19) {
            super.a(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkVersionHolder {
        // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
        @JvmField
        val sdkInt: Int? = try {
            val field = Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
            val value = field.get(null)
            (value as? Int)
        } catch (t: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
