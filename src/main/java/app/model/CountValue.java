/*
 * Holds one int, fixed once by the constructor.
 */
package app.model;

public final class CountValue {
    public final int value;

    public CountValue(int i) {
        this.value = i;
    }
}
