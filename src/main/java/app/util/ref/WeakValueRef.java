/*
 * Wraps any object in a weak reference.
 */
package app.util.ref;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference {
    public WeakValueRef(Object obj) {
        super(obj);
    }
}
