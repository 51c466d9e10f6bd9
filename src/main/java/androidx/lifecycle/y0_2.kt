/*
 * Ties a key and handle to one lifecycle at a time: m throws while c is set, passes itself to the
 * lifecycle and registers the handle's provider under the key; ON_DESTROY clears c and detaches,
 * so m may run again.
 */
package androidx.lifecycle

class y0_2(
    key: String,
    handle: x0_2
) : x_2, AutoCloseable {
    @JvmField
    var c: Boolean = false
    @JvmField
    val a: String
    @JvmField
    val b: x0_2

    fun m(lifecycle: q_2, registry: k5.e_2) {
        if (c) {
            throw IllegalStateException("Already attached to lifecycleOwner")
        }
        c = true
        lifecycle.a(this)
        val provider = b.a.e as androidx.activity.e_2
        registry.c(a, provider)
    }

    override fun onStateChanged(source: z_2, event: o_2) {
        if (event == o_2.ON_DESTROY) {
            c = false
            source.getLifecycle().b(this)
        }
    }

    override fun close() {
    }

    init {
        this.a = key
        this.b = handle
    }
}
