/*
 * Adapts a set of map entries: contains and remove return false for any non-Map.Entry argument and
 * otherwise delegate to containsEntry or removeEntry, which subclasses supply.
 */
package app.mapset

import collection.SetBase

abstract class AbstractEntrySet : SetBase {
    constructor() : super(0)

    constructor(capacity: Int) : super(0)

    final override fun contains(value: Any): Boolean {
        if (value !is Map.Entry<*, *>) {
            return false
        }
        return containsEntry(value as Map.Entry<*, *>)
    }

    final override fun remove(element: Any): Boolean {
        if (element !is Map.Entry<*, *>) {
            return false
        }
        return removeEntry(element as Map.Entry<*, *>)
    }

    abstract fun containsEntry(entry: Map.Entry<*, *>): Boolean
    /**
     * Falls back to SetBase's own removal unless a subclass overrides it.
     */
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        return super.remove(entry)
    }
}
