/*
 * Final unchecked exception without a message; the int constructor argument is ignored.
 */
package app.util2;

public final class MissingValueException extends RuntimeException {
    public MissingValueException() {}

    public MissingValueException(int ignored) {}
}
