/*
 * Adapts a function to a LiveData Observer and passes each emitted value to it. The
 * DispatchFunction1 constructor tags kind 0 and the generic one tags kind 1. Both branches invoke
 * the same stored function.
 */
package com.teltavik.romance.free.audio.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver private constructor(private val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    constructor(function: DispatchFunction1) : this(0, function)
    constructor(function: (Any?) -> Any?) : this(1, function)
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> function.invoke(value)
            else -> (function as DispatchFunction1).invoke(value)
        }
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters that wrap equal
     * functions compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            1 -> other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && (this.function as DispatchFunction1) == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun hashCode(): Int = this.function.hashCode()
}
