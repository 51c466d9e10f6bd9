/*
 * Unchecked exception with no message; the int constructor argument is discarded.
 */
package app.util2;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {}

    public AppRuntimeException(int ignored) {}
}
