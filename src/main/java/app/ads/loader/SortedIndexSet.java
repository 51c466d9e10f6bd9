/*
 * Keeps two groups of int tables capped at 200 entries: keys with backupKeys for size entries, and
 * starts, ends and items for count entries. binarySearch and the bound helpers need each searched
 * table ascending over its used length. removeRange moves matching entries from the item tables
 * into the key tables. The offset methods translate positions by counting entries.
 */
package app.ads.loader;

import com.tornerel.ads.core.internal.adapter.AdInstance;

public final class SortedIndexSet {

    public final int[] backupKeys;

    public final int[] keys;

    public int size;

    public final int[] starts;

    public final int[] ends;

    public final AdInstance[] items;

    public int count;

    public SortedIndexSet(int[] indices) {
        this.backupKeys = new int[200];
        this.keys = new int[200];
        this.size = 0;
        this.starts = new int[200];
        this.ends = new int[200];
        this.items = new AdInstance[200];
        this.count = 0;

        // Input longer than 200 is cut to its first 200 values; both key tables start as identical
        // copies.
        this.size = Math.min(indices.length, 200);
        System.arraycopy(indices, 0, this.keys, 0, this.size);
        System.arraycopy(indices, 0, this.backupKeys, 0, this.size);
    }

    /**
     * Returns the first index holding the key, or its insertion point if absent.
     */
    public static int lowerBound(int size, int key, int[] backupKeys) {
        // binarySearch may land on any equal element, so on a hit the loop walks left: key 4 in
        // {4,4,4,7} lands on 1 and walks back to 0.
        int idx = binarySearch(size, key, backupKeys);
        if (idx < 0) {
            return ~idx;
        }

        int pos = idx;
        key = backupKeys[pos];

        while (pos >= 0 && backupKeys[pos] == key) {
            --pos;
        }

        return pos + 1;
    }

    /**
     * Returns an index of the key, or the bitwise complement of its insertion point.
     */
    public static int binarySearch(int size, int key, int[] backupKeys) {
        int pos = 0;
        size = size - 1;

        while (pos <= size) {
            // + binds before >>>, so this is (pos + size) >>> 1, and the unsigned shift keeps the
            // midpoint correct even if the sum overflows int.
            int cur = pos + size >>> 1;
            int val = backupKeys[cur];
            if (val < key) {
                pos = cur + 1;
            } else {
                if (val <= key) {
                    return cur;
                }

                size = cur - 1;
            }
        }

        // A miss returns the complement of the insertion point, which is always negative: key 5 in
        // {2,7} gives ~1, which is -2, and an empty table gives -1.
        return ~pos;
    }

    /**
     * Returns the index after the last one holding the key, or its insertion point if absent.
     */
    public static int upperBound(int size, int key, int[] backupKeys) {
        int lbound = binarySearch(size, key, backupKeys);
        if (lbound < 0) {
            return ~lbound;
        } else {
            int pos = lbound;
            key = backupKeys[pos];

            // Walks right past equal elements: key 4 in {2,4,4,7} lands on 1 and returns 3.
            while (pos < size && backupKeys[pos] == key) {
                ++pos;
            }

            return pos;
        }
    }

    /**
     * Moves the entries whose end lies in [start, end) back into the key arrays and returns how many moved.
     */
    public final int removeRange(int start, int end) {
        // Requires keys to be ascending, and size plus the number moved to stay within 200, or the
        // shifted writes run past the arrays.
        int removedCount = this.count;
        int[] removedStart = new int[removedCount];
        int[] removedEnd = new int[removedCount];
        int i = 0;
        int removed = 0;

        int newListKey;
        for (newListKey = 0; newListKey < this.count; ++newListKey) {
            int currStart = this.starts[newListKey];
            int currEnd = this.ends[newListKey];
            AdInstance[] currItems = this.items;
            // An entry matches when its end lies in [start, end); each later end is lowered by the
            // number matched so far, so the remaining entries stay packed.
            if (start <= currEnd && currEnd < end) {
                removedStart[removed] = currStart;
                removedEnd[removed] = currEnd - removed;
                currItems[newListKey] = null;
                ++removed;
            } else if (removed > 0) {
                int newIndex = newListKey - removed;
                this.starts[newIndex] = currStart;
                this.ends[newIndex] = currEnd - removed;
                currItems[newIndex] = currItems[newListKey];
            }
        }

        if (removed == 0) {
            return 0;
        } else {
            // Example: starts {3,8}, ends {4,9}, keys and backupKeys {2,7}, removeRange(4,6).
            // Entry 0 matches and is kept as (3,4); entry 1 slides to index 0 with end 8.
            // lowerBound for 4 on keys gives 1. Key 7 shifts to index 2 as 6 while backupKeys
            // keeps 7, and (3,4) lands at index 1. That leaves keys {2,4,6}, backupKeys {2,3,7},
            // size 3 and count 1.
            newListKey = removedEnd[0];
            int lowerIndex = lowerBound(this.size, newListKey, this.keys);
            int j = this.size - 1;

            while (true) {
                if (j < lowerIndex) {
                    while (i < removed) {
                        removedCount = lowerIndex + i;
                        this.backupKeys[removedCount] = removedStart[i];
                        this.keys[removedCount] = removedEnd[i];
                        ++i;
                    }

                    this.size += removed;
                    this.count -= removed;
                    return removed;
                }

                // Copies from the top down, so no value is overwritten before it has been shifted.
                end = j + removed;
                this.backupKeys[end] = this.backupKeys[j];
                this.keys[end] = this.keys[j] - removed;
                --j;
            }
        }
    }

    public final AdInstance itemAt(int offset) {
        // Only an exact match on an end value yields an item; any other offset returns null.
        int i = binarySearch(this.count, offset, this.ends);
        return i < 0 ? null : this.items[i];
    }

    public final int indexOfKey(int key) {
        int index = binarySearch(this.count, key, this.ends);
        // A hit returns -1; otherwise the result is key minus the number of ends below it, so ends
        // {4,9} and key 6 give 5.
        return index < 0 ? key - ~index : -1;
    }

    public final int startOffset(int index) {
        // upperBound counts the starts not above index, so with starts {3,8} index 5 maps to 6.
        return upperBound(this.count, index, this.starts) + index;
    }

    public final int endOffset(int index) {
        // Index 0 maps to 0; otherwise the result is one past the mapping of index - 1, so with
        // starts {3,8} index 6 gives startOffset(5) + 1 = 7.
        return index == 0 ? 0 : this.startOffset(index - 1) + 1;
    }
}
