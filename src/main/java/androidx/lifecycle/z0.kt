/*
 * Serves three creation entry points: variant 1 funnels the class-typed and extras calls into c,
 * which delegates to cb.h_2.n; variant 0 answers b with a new c1_2 and rejects c; other variants
 * defer to a0.f_2 or return x1.d_2.
 */
package androidx.lifecycle

// One factory class whose behaviour is selected by the variant number in a.
open class z0(@JvmField val a: Int) : j1_2 {
    companion object {
        @JvmField
        var b: z0? = null
    }

    override fun a(modelClass: Class<*>, extras: v1.d_2): g1_2 {
        return when (a) {
            0 -> a0.f_2.a(this, modelClass, extras)
            1 -> c(modelClass)
            else -> a0.f_2.a(this, modelClass, extras)
        }
    }

    final override fun b(modelClass: kotlin.jvm.internal.f_2, extras: v1.d_2): g1_2 {
        return when (a) {
            0 -> c1_2()
            // The class reference is converted by com.bumptech.glide.c_2.r so both overloads meet
            // in a, which for variant 1 goes to c and drops the extras.
            1 -> a(com.bumptech.glide.c_2.r(modelClass), extras)
            else -> a0.f_2.b(this, modelClass, extras)
        }
    }

    override fun c(modelClass: Class<*>): g1_2 {
        return when (a) {
            0 -> throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
            1 -> cb.h_2.n(modelClass)
            else -> x1.d_2()
        }
    }
}
