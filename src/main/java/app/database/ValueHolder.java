/*
 * Holds one int given at construction, which cannot change afterwards.
 */
package app.database;

public final class ValueHolder {
    public final int value;

    public ValueHolder(int poolSize) {
        this.value = poolSize;
    }
}
