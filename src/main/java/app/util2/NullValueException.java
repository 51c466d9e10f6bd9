/*
 * NullPointerException subtype; only the String constructor sets a message, the int one discards
 * its argument.
 */
package app.util2;

public class NullValueException extends NullPointerException {
    public NullValueException() {}

    public NullValueException(int ignored) {}

    public NullValueException(String message) {
        super(message);
    }
}
