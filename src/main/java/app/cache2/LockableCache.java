/*
 * Contract for a key-value cache with weak storage, conditional removal and trimming, whose lock
 * callers can hold across several calls through lock and unlock.
 */
package app.cache2;

import java.util.ArrayList;

public interface LockableCache {

    Object peekValue(Object key);

    void put(Object key, Object value);

    void trimToSize(int size);

    void removeAll(ArrayList list);

    void storeWeak(Object key, Object value);

    boolean removeIfSame(Object key, Object value);

    Object get(Object key);

    void remove(Object key);

    void clear();

    void lock();

    void unlock();
}
