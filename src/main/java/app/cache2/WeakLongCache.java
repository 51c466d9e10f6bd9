/*
 * Caches values under long keys, holding each one through a WeakReference in an l_2 table, so a
 * lookup yields null once the value has been collected. Most operations take the ReentrantLock
 * themselves; storeWeak, peekValue and trimToSize do not, and lock and unlock expose that same
 * lock so a caller can wrap such calls. Because the lock is reentrant, removeIfSame can call
 * resolve and lock again while already holding it. Keys arrive as Object and are unboxed to long,
 * so a non-Long key fails with ClassCastException and a null key with NullPointerException.
 */
package app.cache2;

import androidx.datastore.preferences.protobuf.l_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import app.cache.CacheSlot;

public final class WeakLongCache implements LockableCache {
    public final l_2 table;
    public final ReentrantLock lock;

    public WeakLongCache() {
        l_2 table = new l_2();
        table.a = 16;
        table.b = 21;
        table.d = new CacheSlot[16];
        this.table = table;
        this.lock = new ReentrantLock();
    }

    /**
     * Reads the reference under the lock; null comes back both when the key is absent and when its
     * value has been collected.
     */
    public final Object resolve(long key) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Reference ref = (Reference) this.table.a(key);
            return ref != null ? ref.get() : null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same work as putEntry but without taking the lock, so it relies on the caller holding it
     * through lock().
     */
    @Override
    public final void storeWeak(Object key, Object value) {
        long k = (Long) key;
        WeakReference<Object> ref = new WeakReference<>(value);
        this.table.g(k, ref);
    }

    /**
     * Lock-free counterpart of resolve; returns null for an absent or collected entry.
     */
    @Override
    public final Object peekValue(Object key) {
        long k = (Long) key;
        Reference ref = (Reference) this.table.a(k);
        return ref != null ? ref.get() : null;
    }

    /**
     * Zeroes c and nulls every slot of d under the lock, keeping the array's length.
     */
    @Override
    public final void clear() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.table.c = 0;
            Arrays.fill((CacheSlot[]) this.table.d, null);
        } finally {
            lock.unlock();
        }
    }

    public final void putEntry(long key, Object value) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            WeakReference<Object> ref = new WeakReference<>(value);
            this.table.g(key, ref);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Passes size * 5 / 3 to the table without locking; integer division rounds down, so 30 gives
     * 50 and 10 gives 16.
     */
    @Override
    public final void trimToSize(int size) {
        this.table.C((size * 5) / 3);
    }

    /**
     * Unboxes the key and delegates to resolve, so this read takes the lock.
     */
    @Override
    public final Object get(Object key) {
        return resolve((Long) key);
    }

    /**
     * Removes only when the live value is the very same object (reference equality, not equals); a
     * null value never matches, so absent or collected entries are never removed here. The nested
     * lock() and resolve's own locking just raise the hold count, which each finally block lowers
     * again.
     */
    @Override
    public final boolean removeIfSame(Object key, Object value) {
        long k = (Long) key;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Object resolved = resolve(k);
            if (resolved == value && value != null) {
                lock.lock();
                try {
                    this.table.z(k);
                    return true;
                } finally {
                    lock.unlock();
                }
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes every key under one hold of the lock; a non-Long element stops the loop partway,
     * with the earlier removals already done.
     */
    @Override
    public final void removeAll(ArrayList list) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.table.z((Long) it.next());
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Each lock() must be paired with unlock() on the same thread, or ReentrantLock throws
     * IllegalMonitorStateException.
     */
    @Override
    public final void lock() {
        this.lock.lock();
    }

    /**
     * Unboxes the key and delegates to putEntry, which locks and wraps the value weakly.
     */
    @Override
    public final void put(Object key, Object value) {
        putEntry((Long) key, value);
    }

    @Override
    public final void remove(Object key) {
        long k = (Long) key;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.table.z(k);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void unlock() {
        this.lock.unlock();
    }
}
