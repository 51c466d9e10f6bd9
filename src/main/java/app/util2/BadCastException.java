/*
 * ClassCastException subtype, optionally carrying a message, still catchable as
 * ClassCastException.
 */
package app.util2;

public class BadCastException extends ClassCastException {
    public BadCastException() {}

    public BadCastException(String message) {
        super(message);
    }
}
