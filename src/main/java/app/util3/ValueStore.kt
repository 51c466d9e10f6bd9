/*
 * Wraps one of two holders chosen at construction. One is a key-to-value map that putValues fills;
 * the other is a reused 8-byte buffer that updateDigest uses to feed a Long into a MessageDigest
 * after a byte array. Each method casts holder to the type it needs, so calling it on a store of
 * the other kind fails with ClassCastException.
 */
package app.util3

import hashing.DigestUpdater
import java.nio.ByteBuffer
import java.security.MessageDigest

class ValueStore(kind: Int) : DigestUpdater {
    // Kind 1 collects typed values by key; any other kind holds an 8-byte buffer for digest updates.
    val holder: Any = when (kind) {
        1 -> LinkedHashMap<String, Any?>()
        else -> ByteBuffer.allocate(8)
    }

    /**
     * A value is accepted only if it is null or its runtime class equals one listed below, so a
     * Short or a Char is rejected with IllegalArgumentException. Entries stored before a rejected
     * one stay in the map, and a key already present from an earlier call is overwritten.
     */
    fun putValues(values: HashMap<String, Any?>) {
        for (entry in values.entries) {
            val k = entry.key
            val value = entry.value
            val checked = when {
                value == null -> null
                value::class == Boolean::class -> value as Boolean
                value::class == Byte::class -> value as Byte
                value::class == Int::class -> value as Int
                value::class == Long::class -> value as Long
                value::class == Float::class -> value as Float
                value::class == Double::class -> value as Double
                value::class == String::class -> value as String
                value::class == Array<Boolean>::class -> value as Array<Boolean>
                value::class == Array<Byte>::class -> value as Array<Byte>
                value::class == Array<Int>::class -> value as Array<Int>
                value::class == Array<Long>::class -> value as Array<Long>
                value::class == Array<Float>::class -> value as Array<Float>
                value::class == Array<Double>::class -> value as Array<Double>
                value::class == Array<String>::class -> value as Array<String>
                // Primitive arrays are stored as boxed arrays
                value::class == BooleanArray::class -> (value as BooleanArray).let { arr ->
                    Array(arr.size) { i -> arr[i] }
                }
                value::class == ByteArray::class -> (value as ByteArray).let { arr ->
                    Array(arr.size) { i -> arr[i] }
                }
                value::class == IntArray::class -> (value as IntArray).let { arr ->
                    Array(arr.size) { i -> arr[i] }
                }
                value::class == LongArray::class -> (value as LongArray).let { arr ->
                    Array(arr.size) { i -> arr[i] }
                }
                value::class == FloatArray::class -> (value as FloatArray).let { arr ->
                    Array(arr.size) { i -> arr[i] }
                }
                value::class == DoubleArray::class -> (value as DoubleArray).let { arr ->
                    Array(arr.size) { i -> arr[i] }
                }
                else -> throw IllegalArgumentException("Key $k has invalid type ${value.javaClass.kotlin}")
            }
            (holder as LinkedHashMap<String, Any?>).put(k, checked)
        }
    }

    override
    fun updateDigest(bs: ByteArray, o: Any?, digest: MessageDigest) {
        val l = o as Long
        digest.update(bs)
        // The lock covers both writing the Long and reading the bytes back, so concurrent calls
        // cannot mix their values in the shared buffer.
        synchronized(this.holder) {
            // The rewind is needed because putLong moves the position to 8, and a second put
            // without it would overflow the 8-byte buffer.
            val bb = (this.holder as ByteBuffer).position(0) as ByteBuffer
            bb.putLong(l)
            // array() returns the whole backing array in ByteBuffer's default big-endian order, so
            // l = 1 feeds seven zero bytes and then 1.
            digest.update((this.holder as ByteBuffer).array())
        }
    }
}
