package com.teltavik.romance.free.net.api

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation

/**
 * Whether the method is a compiled Kotlin suspend function: its last parameter is a Continuation.
 */
fun Method.isSuspendMethod(): Boolean {
    val last = genericParameterTypes.lastOrNull() as? ParameterizedType ?: return false
    return last.rawType == Continuation::class.java
}

/**
 * The declared return type T of a suspend function, read from its trailing Continuation<in T>
 * parameter (the wildcard's lower bound); null when it cannot be read.
 */
fun Method.getSuspendReturnType(): Type? {
    val last = genericParameterTypes.lastOrNull() as? ParameterizedType ?: return null
    val argument = last.actualTypeArguments.firstOrNull() ?: return null
    return if (argument is WildcardType) argument.lowerBounds.firstOrNull() else argument
}

/**
 * Replaces the element at index in place (an invocation's argument array).
 */
fun Array<out Any>.updateAt(index: Int, value: Any) {
    @Suppress("UNCHECKED_CAST")
    (this as Array<Any>)[index] = value
}
