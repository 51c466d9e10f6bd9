/*
 * Holds one String name, set once by the constructor.
 */
package app.model;

public final class NameValue {
    public final String value;

    public NameValue(String str) {
        this.value = str;
    }
}
