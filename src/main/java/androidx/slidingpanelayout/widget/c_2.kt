/*
 * Wraps a downstream collector with per-variant logic used by d_2's flows: taking the first
 * feature from a window-layout value, matching configured names against an emitted set, handing a
 * constraint and spec to b.b, recording downstream failures, and stopping a flow on a predicate
 * through a tl.a_2 abort that carries this collector. The secondary constructors fix variants 4
 * and 5.
 */
package androidx.slidingpanelayout.widget

import androidx.window.layout.d0_2

import app.work.network.l_2

import f1.r_2

import app.workinfo.p_2

import kotlin.jvm.internal.a0_2
import kotlin.text.o_2

import rk.j0_2

// Collector whose behaviour is selected by the variant number in a.
class c_2 : sl.h_2<Any?> {
    @JvmField
    val a: Int
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?

    constructor(variant: Int, first: Any?, second: Any?) {
        a = variant
        b = first
        c = second
    }

    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> {
                val info = value as d0_2
                // The first non-null element is taken; if there is none, nothing is emitted.
                val first = (info.a as Iterable<*>).firstOrNull { (it as androidx.window.layout.g_2?) != null }
                val feature = first as? androidx.window.layout.g_2
                if (feature != null) {
                    (b as sl.h_2<Any?>).emit(feature)
                }
            }
            1 -> {
                val set = value as Set<String>
                val matches = sk.m_2<String>()
                for (s in c as Array<String>) {
                    for (candidate in set) {
                        // s is added once for every candidate in the set it matches, and a
                        // configured name that matches no candidate is left out.
                        if (o_2.h(s, candidate)) {
                            matches.add(s)
                        }
                    }
                }
                val built = j0_2.a(matches)
                // When built.a is empty nothing is emitted, so downstream only receives results
                // with at least one entry.
                val result = if (built.a.isEmpty()) null else built
                if (result != null) {
                    (b as sl.h_2<Any?>).emit(result)
                }
            }
            2 -> {
                val constraint = value as d6.c_2
                val spec = c as p_2
                (b as l_2).b(spec, constraint)
            }
            3 -> {
                try {
                    (b as sl.h_2<Any?>).emit(value)
                } catch (e: Throwable) {
                    (c as a0_2<Any?>).a = e
                    // The throwable is stored in c before it is rethrown, so whoever holds that
                    // reference can see what failed downstream.
                    throw e
                }
            }
            4 -> {
                val matched = (c as suspend (Any?) -> Any?).invoke(value)
                if (matched as Boolean) {
                    (b as sl.h_2<Any?>).emit(value)
                } else {
                    // A false predicate ends collection by throwing an abort tagged with this
                    // collector; d_2 variant 3 catches it and rethrows only aborts from other
                    // collectors.
                    throw tl.a_2(this)
                }
            }
            5 -> {
                val matched = (b as suspend (Any?) -> Any?).invoke(value)
                if (matched as Boolean) {
                    (c as a0_2<Any?>).a = value
                    // The first value that satisfies b is stored in c and the flow is stopped at
                    // once, so later values are never examined; values that fail the check are
                    // simply skipped.
                    throw tl.a_2(this)
                }
            }
            else -> {
                (c as suspend (Any?) -> Any?).invoke(value)
                (b as sl.h_2<Any?>).emit(value)
            }
        }
    }

    constructor(predicate: r_2, collector: sl.h_2<Any?>) {
        a = 4
        c = predicate
        b = collector
    }

    constructor(function: suspend (Any?) -> Any?, ref: a0_2<Any?>) {
        a = 5
        b = function
        c = ref
    }
}
