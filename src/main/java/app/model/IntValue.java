/*
 * Holds one int value that cannot change after construction.
 */
package app.model;

public final class IntValue {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }
}
