/*
 * Pairs a value with a Duration; as a data class it gets equality, hashing, copy and
 * destructuring.
 */
package app.timing

import kotlin.time.Duration

data class TimedValue<T>(val value: T, val duration: Duration)
