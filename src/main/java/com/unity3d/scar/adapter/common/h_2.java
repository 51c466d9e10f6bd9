/*
 * Keeps one session entry per thread, keyed by thread id in a map of weak references. e and f lock
 * the map in d that the second constructor creates. On a miss, e purges dead entries and asks the
 * subclass's d for a new one; on a hit, it copies the current column names in.
 */
package com.unity3d.scar.adapter.common;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import session.SessionEntry;

public abstract class h_2 implements e_2 {
    public final Object b;
    public Object a;
    public final Object d;
    public Object c;

    public h_2(c_2 threadSessionStore) {
        this.b = new ConcurrentHashMap();
        this.d = threadSessionStore;
    }

    /**
     * Stores the dao, table name and column names used when entries are built and refreshed.
     */
    public h_2(org.greenrobot.greendao.a_2 dao, String tableName, String[] columnNames) {
        this.b = dao;
        this.a = tableName;
        this.c = columnNames;
        this.d = new HashMap();
    }

    // Returns the entry cached for the calling thread, creating one if it was never made or has been collected.
    public SessionEntry e() {
        SessionEntry sessionEntry;
        long id = Thread.currentThread().getId();
        HashMap hashMap = (HashMap) this.d;
        synchronized (hashMap) {
            WeakReference weakReference = (WeakReference) hashMap.get(id);
            if (weakReference != null) {
                sessionEntry = (SessionEntry) weakReference.get();
            } else {
                sessionEntry = null;
            }
            if (sessionEntry == null) {
                // Clears entries whose referents were collected before adding a new one, so ids of
                // finished threads do not build up.
                f();
                sessionEntry = d();
                // Only a weak reference is kept, so callers must hold the entry or a later call
                // may build a fresh one.
                hashMap.put(id, new WeakReference(sessionEntry));
            } else {
                // The reused entry's columnNames array must be at least as long as c, or arraycopy
                // throws.
                String[] strArr = (String[]) this.c;
                System.arraycopy(strArr, 0, sessionEntry.columnNames, 0, strArr.length);
            }
        }
        return sessionEntry;
    }

    public abstract SessionEntry d();

    public void f() {
        HashMap hashMap = (HashMap) this.d;
        synchronized (hashMap) {
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                if (((WeakReference) ((Map.Entry) it.next()).getValue()).get() == null) {
                    it.remove();
                }
            }
        }
    }
}
