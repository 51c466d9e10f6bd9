/*
 * LazyValue already holding the value given at construction; getValue returns it unchanged and
 * toString prints it through String.valueOf, so null prints as "null".
 */
package app.util2;

import java.io.Serializable;

public final class ResolvedLazy<V> implements LazyValue, Serializable {
    public final V _value;

    public ResolvedLazy(V _value) {
        this._value = _value;
    }

    @Override
    public final V getValue() {
        return _value;
    }

    @Override
    public final boolean isInitialized() {
        throw null;
    }

    @Override
    public final String toString() {
        return String.valueOf(_value);
    }
}
