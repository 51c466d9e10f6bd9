package androidx.slidingpanelayout.widget

import app.work.network.q_2

import f1.r_2
import f1.s_2

import app.database.k_2

import kotlin.jvm.internal.w_2

import sl.a1_2
import sl.u_2

// Flow whose behaviour is selected by the variant number in a; b is the upstream flow.
class d_2(@JvmField val b: sl.g_2<Any?>, @JvmField val c: Any?, @JvmField val a: Int) : sl.g_2<Any?> {

    override suspend fun collect(collector: sl.h_2<Any?>) {
        when (a) {
            0 -> {
                val wrapped = c_2(0, collector, c as f_2)
                (b as q_2).collect(wrapped)
            }
            1 -> {
                val wrapped = c_2(1, collector, c as Array<String>)
                (b as a1_2<*>).collect(wrapped)
            }
            2 -> {
                // A fresh reference is made per collect call, so separate collections share no
                // state.
                val ref = w_2(0)
                val wrapped = k_2(ref, collector, c as s_2, 2)
                (b as d_2).collect(wrapped)
            }
            3 -> {
                val upstream = b as u_2
                val wrapped = c_2(c as r_2, collector)
                // Values pass through only while the predicate holds; the first false ends
                // collection.
                try {
                    upstream.collect(wrapped)
                } catch (e: tl.a_2) {
                    // Only the abort raised by this collector ends the flow quietly.
                    if (e.a !== wrapped) {
                        throw e
                    }
                }
            }
            else -> {
                // Variant 6 of c_2 runs the function in c on each value before forwarding it.
                val wrapped = c_2(6, collector, c)
                b.collect(wrapped)
            }
        }
    }
}
