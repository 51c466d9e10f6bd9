/*
 * Holds one String of text, set once by the constructor.
 */
package app.model;

public final class TextValue {
    public final String value;

    public TextValue(String str) {
        this.value = str;
    }
}
