/*
 * A value source that also reports whether it has been initialized.
 */
package app.util2;

public interface LazyValue {
    public abstract Object getValue();

    public abstract boolean isInitialized();
}
